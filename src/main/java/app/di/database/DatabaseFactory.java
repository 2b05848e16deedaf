package app.di.database;

import android.content.Context;

import androidx.room.Room;

import com.pelraro.cache.database.room.FeatDatabase;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the app's Room database, FeatDatabase, on the application context. The component wraps it
 * in DoubleCheck, so one database serves the app. The module is only checked to be there.
 */
public final class DatabaseFactory implements dagger.internal.Factory {
    public final Object module;
    public final int kind;
    public final Provider contextProvider;

    public DatabaseFactory(Object module, int kind, Provider contextProvider) {
        this.module = module;
        this.kind = kind;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        this.module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        return Room.databaseBuilder(context, FeatDatabase.class, "feat_database").build();
    }
}
