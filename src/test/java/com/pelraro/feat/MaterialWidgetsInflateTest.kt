package com.pelraro.feat

import android.app.Application
import android.content.ComponentName
import android.graphics.Rect
import android.view.ContextThemeWrapper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelraro.feat.utils.view.SegmentedTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A Material bottom navigation bar builds in the host activity's theme: its colour state lists are
 * read through ColorStateListInflaterCompat, which needs androidx.core's styleable field for lStar
 * (build/android-resources.sh keeps that attribute as a local one for Debian's aapt). The app's
 * own tab layout over Material's builds in it too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaterialWidgetsInflateTest {

    /** The application in the host activity's theme. */
    private fun hostThemed(): ContextThemeWrapper {
        val app = RuntimeEnvironment.getApplication()
        val host = app.packageManager.getActivityInfo(ComponentName(app, "com.pelraro.feat.ui.app.AppActivity"), 0)
        return ContextThemeWrapper(app, host.themeResource)
    }

    @Test
    fun aBottomNavigationBarBuildsInTheHostTheme() {
        assertNotNull(BottomNavigationView(hostThemed()).itemTextColor)
    }

    /** The indicator's inset is the attribute's dimension in pixels (4dp at density 3), not scaled a second time. */
    @Test
    @Config(qualifiers = "xxhdpi")
    fun aSegmentedTabLayoutInsetsItsIndicatorByItsDimension() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.segmentedInsetSize, "4dp").build()
        val tabs = SegmentedTabLayout(hostThemed(), attrs)
        val inset = Rect().also { tabs.tabSelectedIndicator.getPadding(it) }
        assertEquals(12, inset.left)
    }
}
