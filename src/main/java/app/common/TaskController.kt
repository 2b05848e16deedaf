package app.common

import android.os.Parcel
import android.os.Parcelable

/**
 * Runs a keyed task once per screen: the keys already run are kept with the screen's saved state,
 * so a recreated screen does not run them again. The int is the value the screens construct it
 * with; nothing reads it.
 */
class TaskController(private val mode: Int) : Parcelable {

    private val executed = HashSet<String>()

    /** Runs [task] unless a task with [key] has already run. */
    fun execute(key: String, task: () -> Unit) {
        if (executed.add(key)) task()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mode)
        dest.writeStringList(ArrayList(executed))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TaskController> {
            override fun createFromParcel(source: Parcel): TaskController {
                val controller = TaskController(source.readInt())
                source.createStringArrayList()?.let { controller.executed.addAll(it) }
                return controller
            }

            override fun newArray(size: Int): Array<TaskController?> = arrayOfNulls(size)
        }
    }
}
