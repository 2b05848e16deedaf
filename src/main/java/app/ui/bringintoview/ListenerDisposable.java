/*
 * Undoes one registration on dispose: first holds the registry or LiveData and second the node or
 * Observer that was added. ComposeCallbackLambda kind 0 creates kind-0 instances right after
 * adding the node, so each add has a matching remove.
 */
package app.ui.bringintoview;

import runtime.Disposable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Kind 0 removes a requester node from its listeners; any other kind removes a LiveData observer.
 */
public final class ListenerDisposable implements Disposable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ListenerDisposable(Object obj, int i7, Object obj2) {
        this.kind = i7;
        this.first = obj;
        this.second = obj2;
    }

    @Override // runtime.Disposable
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((OnPageOpenListener) ((RectRequester) this.first)).listeners.remove((DefaultBringIntoViewRequesterNode) this.second);
                return;
            default:
                LiveData liveData = (LiveData) this.first;
                Observer observer = (Observer) this.second;
                // Removes only this observer; other observers on the same LiveData stay.
                liveData.removeObserver(observer);
                return;
        }
    }
}
