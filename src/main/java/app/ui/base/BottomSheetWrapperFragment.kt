/*
 * Shows any Compose content in the app's bottom sheet dialog, which it gets from
 * BaseBottomSheetFragment along with its tag, task controller and error display.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/**
 * A bottom sheet wrapper representing a dialog showing custom compose content
 */
class BottomSheetWrapperFragment : BaseBottomSheetFragment() {

    override val fragmentTag: String = "BottomSheetWrapperFragment"

    /**
     * This is read only in onCreateView, so it must be set before the sheet is shown. It is not
     * saved with the instance state, so a recreated sheet shows the empty default.
     */
    var content: @Composable () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contentView = ComposeView(requireContext())
        contentView.setContent(content)
        return contentView
    }
}
