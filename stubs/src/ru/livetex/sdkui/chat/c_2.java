// Stand-in for the LiveTex chat SDK's source of visitor attributes, which no registry serves.
package ru.livetex.sdkui.chat;

import android.os.Parcelable;

/** Passed to ChatActivity as the EXTRA_ATTRIBUTES extra; getAttributes may block, so it is called off the main thread. */
public interface c_2 extends Parcelable {
    ChatAttributes getAttributes();
}
