package q2

import android.content.Context
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.constraints.trackers.NetworkStateTracker as networkStateTracker

/** WorkManager's network-state tracker under its obfuscated name; hands on to the library's. */
class k_2(context: Context, taskExecutor: TaskExecutor) {
    @JvmField val tracker: ConstraintTracker<NetworkState> = networkStateTracker(context, taskExecutor)
}
