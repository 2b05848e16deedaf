package app.di.providers;

import app.wave.StopMessageUseCase;
import audio.AudioPlayer;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Merged Dagger factory of the order review, in the pattern of the committed providers: the module
 * is only null-checked and the kind picks what is built. Kind 0 (over the API) is created by the
 * review's graph but never read.
 */
public final class Media implements Factory {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public Media(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 1:
                // the voice note's playback stop, over the player
                return new StopMessageUseCase((AudioPlayer) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
