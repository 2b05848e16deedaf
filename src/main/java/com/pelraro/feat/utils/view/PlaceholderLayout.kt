/*
 * Wraps its content in an inner container and, in mode 1, swaps that content for a placeholder
 * view when the network goes offline. Every child added from XML or code is routed into
 * contentContainer, and only the container and the placeholder sit directly in this layout. A
 * connectivity monitor created in init calls onStateChanged while the view is attached. That
 * method toggles visibility, creates the placeholder lazily on the first offline event and reports
 * each switch to an optional listener.
 */
package com.pelraro.feat.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import app.common.NetworkStateConnectivityManager
import dimens.toPx
import resources.StyleableAttrs

class PlaceholderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs), NetworkStateConnectivityManager.OnNetworkStateChangeListener {

    private val contentContainer = FrameLayout(context)

    @LayoutRes
    private var placeholderRes: Int? = null

    private var gravity: Int = Gravity.CENTER

    val mode: Int

    private val marginLeft: Float
    private val marginTop: Float
    private val marginRight: Float
    private val marginBottom: Float

    private var connectivityMonitor: NetworkStateConnectivityManager? = null

    private var stateListener: PlaceholderStateListener? = null

    private var placeholderView: View? = null

    init {

        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.PlaceholderLayout, 0, 0)

        // A value of -1 means the attribute is absent and becomes null; going offline then hides
        // the content with nothing shown in its place.
        placeholderRes = a.getResourceId(1, -1)
            .takeIf { it != -1 }

        // Attribute indices: 6 mode, 0 gravity, 1 placeholder layout, and 3, 5, 4 and 2 for the
        // left, top, right and bottom margins.
        mode = a.getInt(6, 0)
        gravity =
            a.getInt(0, Gravity.CENTER)

        marginLeft = a.getDimension(3, 0f)
        marginTop = a.getDimension(5, 0f)
        marginRight = a.getDimension(4, 0f)
        marginBottom =
            a.getDimension(2, 0f)

        a.recycle()

        // mode 1 follows the network state
        if (mode == 1 && !isInEditMode) connectivityMonitor = NetworkStateConnectivityManager(context)

        // Added in init before any XML children, so the addView override can tell the container
        // apart from content.
        addView(contentContainer)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Every other child goes into contentContainer, so hiding the container hides all content
        // at once.
        if (child == contentContainer || child == placeholderView) {
            super.addView(child, index, params)

        } else {
            contentContainer.addView(child, index, params)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (mode == 1) {
            // Outside mode 1, or in the editor preview, there is no monitor and these calls do
            // nothing.
            connectivityMonitor?.addListener(this, true)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The state listener is dropped on detach and must be set again after reattaching.
        stateListener = null

        if (mode == 1) {
            connectivityMonitor?.removeListener(this)
        }
    }

    fun setPlaceholderStateListener(listener: PlaceholderStateListener) {
        stateListener = listener
    }

    override fun onStateChanged(state: NetworkStateConnectivityManager.NetworkState) {
        // Each branch runs only on a real change, so repeated ONLINE or OFFLINE reports neither
        // toggle views nor repeat callbacks.
        if (state == NetworkStateConnectivityManager.NetworkState.ONLINE
            && !contentContainer.isVisible) {
            contentContainer.visibility = VISIBLE
            placeholderView?.visibility = GONE
            stateListener?.onPlaceholderVisibilityChanged(
                layout = this,
                state = 1
            )

        } else if (
            state == NetworkStateConnectivityManager.NetworkState.OFFLINE && placeholderView?.isVisible != true
        ) {

            // Inflated once, on the first offline event; placeholderView is assigned before
            // addView so the override adds it directly to this layout and not to the content
            // container.
            if (placeholderView == null && placeholderRes != null) {
                placeholderView = View.inflate(context, placeholderRes!!, null)
                addView(placeholderView, LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                ).apply {
                    // Gravity and margins come from the attributes read in init, with margins
                    // converted through toPx.
                    gravity = this@PlaceholderLayout.gravity
                    setMargins(
                        marginLeft.toPx(),
                        marginTop.toPx(),
                        marginRight.toPx(),
                        marginBottom.toPx()
                    )
                })

            } else placeholderView?.visibility = VISIBLE

            contentContainer.visibility = GONE
            stateListener?.onPlaceholderVisibilityChanged(
                layout = this,
                state = 0
            )
        }
    }

    fun interface PlaceholderStateListener {

        // state is 1 when the content is shown again and 0 when the placeholder is shown
        fun onPlaceholderVisibilityChanged(
            layout: PlaceholderLayout,
            state: Int
        )
    }
}
