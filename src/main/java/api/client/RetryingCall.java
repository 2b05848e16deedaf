/*
 * Base for calls that complete a TaskCompletionSource. Subclasses supply execute, and run wraps it
 * so that remote and runtime failures reach the listener. A RemoteException becomes a Status
 * through StatusHelper, wrapped in an ApiException. A RuntimeException is passed through
 * unchanged.
 */
package api.client;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RetryingCall extends ApiCall {

    public final TaskCompletionSource listener;

    public RetryingCall(int i, TaskCompletionSource tcs) {
        super(i);
        this.listener = tcs;
    }

    @Override
    public final void fail(Status status) {
        ApiException throwable = new ApiException(status);
        listener.c(throwable);
    }

    @Override
    public final void onException(RuntimeException throwable) {
        listener.c(throwable);
    }

    @Override
    public final void run(ApiConnection client) throws DeadObjectException {
        try {
            execute(client);
        } catch (DeadObjectException exception) {
            fail(StatusHelper.fromException(exception));
            // Rethrown after the listener is completed, so the caller also sees the dead
            // connection. Any other RemoteException stops here.
            throw exception;
        } catch (RemoteException exception2) {
            fail(StatusHelper.fromException(exception2));
        } catch (RuntimeException runtimeException) {
            listener.c(runtimeException);
        }
    }

    public abstract void execute(ApiConnection client) throws RemoteException;
}
