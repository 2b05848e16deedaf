package app.di.timer;

import app.common.FlagHolder;
import dagger.internal.Factory;

/** Dagger factory of the app-wide FlagHolder (kind 8). The module is only null-checked. */
public final class TimerFactory implements Factory<FlagHolder> {
    public final int kind;
    public final Object module;

    public TimerFactory(int kind, Object module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public FlagHolder get() {
        module.getClass();
        return new FlagHolder();
    }
}
