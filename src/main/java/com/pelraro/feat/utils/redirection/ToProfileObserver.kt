package com.pelraro.feat.utils.redirection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import ui.main.MainFragment
import kotlin.jvm.internal.Ref

class ToProfileObserver(
    private val fragment: Ref.ObjectRef<MainFragment>
) : LifecycleEventObserver {

    /**
     * Only ON_RESUME acts. fragment.element is read when the event arrives, so the ref may be
     * reassigned before then.
     */
    override fun q(source: LifecycleOwner, event: Lifecycle.a_2) {
        if (event == Lifecycle.a_2.ON_RESUME) {
            fragment.element.openScreen("CyvoRioFragment")
            fragment.element.lifecycle.c(this)
        }
    }
}
