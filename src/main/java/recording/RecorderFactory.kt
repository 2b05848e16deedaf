package recording

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import androidx.annotation.RequiresApi

/** Makes the MediaRecorder of API 31 and later, which takes the recording context. */
object RecorderFactory {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.S)
    fun create(context: Context): MediaRecorder = MediaRecorder(context)
}
