package com.pelraro.feat.utils.redirection

import ui.main.MainFragment
import androidx.lifecycle.h_2
import androidx.lifecycle.k_2
import androidx.lifecycle.m_2
import kotlin.jvm.internal.Ref

class ToProfileObserver(
    private val fragment: Ref.ObjectRef<MainFragment>
) : k_2 {

    /**
     * Only ON_RESUME acts. fragment.element is read when the event arrives, so the ref may be
     * reassigned before then.
     */
    override fun q(source: m_2, event: h_2.a_2) {
        if (event == h_2.a_2.ON_RESUME) {
            fragment.element.openScreen("CyvoRioFragment")
            fragment.element.lifecycle.c(this)
        }
    }
}
