/*
 * Runnable that does one of two jobs chosen by kind: showing or hiding a page's container, or
 * applying an audio focus change to an AudioFocusController's focus and playback states.
 */
package app.delivery;

import app.audio.AudioFocusController;
import app.core.MultiTaskHandler;
import app.media.FocusState;

public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int focusChange;

    /**
     * The first argument serves as the visibility value when kind is 0 and as the focus change
     * code otherwise.
     */
    public UiTask(int focusChange, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.focusChange = focusChange;
    }

    @Override
    public final void run() {
        // kind 0 sets a page's visibility; any other kind handles an audio focus change
        switch (this.kind) {
            case 0: {
                StateHolder page = (app.delivery.StateHolder) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "$page");
                page.container.setVisibility(this.focusChange);
                return;
            }
            default: {
                AudioFocusController manager = ((AudioFocusController.FocusChangeListener) this.target).controller;
                int focusChange = this.focusChange;
                switch (focusChange) {
                    case -3:
                    case -2: {
                        // For -3 the focus state decides. With no state, or a focus other than 1,
                        // it only sets focus state 3. With focus 1 it falls through to the -2
                        // path, setting playback 0 and focus 2.
                        if (focusChange != -2) {
                            FocusState focusState = manager.focusState;
                            if (focusState == null || focusState.focus != 1) {
                                manager.setFocusState(3);
                                return;
                            }
                        }
                        manager.setPlaybackState(0);
                        manager.setFocusState(2);
                        break;
                    }
                    case -1: {
                        manager.setPlaybackState(-1);
                        manager.abandonFocus();
                        break;
                    }
                    case 1: {
                        manager.setFocusState(1);
                        manager.setPlaybackState(1);
                        break;
                    }
                    default: {
                        // Any other code, such as 2, is only reported with the message prefix and
                        // tag.
                        MultiTaskHandler.sendWithSuffix(this.focusChange, "Unknown focus change type: ", "AudioFocusManager");
                    }
                }
            }
        }
    }
}
