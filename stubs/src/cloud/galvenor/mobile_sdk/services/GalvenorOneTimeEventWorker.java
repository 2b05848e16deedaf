// Stand-in for the CRM/push SDK's worker that sends queued events once online; the SDK is served by no registry.
package cloud.galvenor.mobile_sdk.services;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cloud.galvenor.mobile_sdk.Galvenor;

public final class GalvenorOneTimeEventWorker extends Worker {

    public GalvenorOneTimeEventWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Galvenor.h(getApplicationContext());
        return Result.success();
    }
}
