/*
 * A one-shot lifecycle observer: on ON_RESUME it asks the referenced fragment to open the screen
 * named "CyvoRioFragment", then removes itself from that fragment's lifecycle so it fires only
 * once.
 */
package com.pelraro.feat.utils.redirection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import ui.main.MainFragment
import kotlin.jvm.internal.Ref

class ToProfileObserver(
    private val fragment: Ref.ObjectRef<MainFragment>
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            fragment.element.openScreen("CyvoRioFragment")
            fragment.element.lifecycle.removeObserver(this)
        }
    }
}
