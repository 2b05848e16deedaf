/*
 * Shows a contact dialog anchored to the bottom of the screen, with an inset rounded background
 * and one action button whose clicks go to ContactClickListener. onCreateDialog styles the window
 * and onCreateView inflates dialog_contact_us. onViewCreated wires the button through the view
 * binding, and onResume sets the window size each time the dialog comes back to the foreground.
 */
package app.feat.contact

import android.app.Dialog
import android.content.res.Resources
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.pelraro.feat.R
import app.ui.base.TaskDialogFragment
import app.ui.binding.ButtonBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlin.math.roundToInt

internal class ContactUsDialogFragment : TaskDialogFragment() {
    val dialogTag: String = "ContactUsDialogFragment"

    private val binding by viewBinding(ButtonBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val d = AppCompatResources.getDrawable(requireContext(), R.drawable.background_subscribe)
        // This converts 8 dp to pixels with the system density; for example, density 2.75 gives 22
        // px of margin on every side of the drawable.
        val inset = (8 * Resources.getSystem().displayMetrics.density).roundToInt()
        val inseted = InsetDrawable(d, inset)
        dialog.window?.setBackgroundDrawable(inseted)

        dialog.window?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.dialog_contact_us, container, false)

    override fun onResume() {
        super.onResume()
        val window = dialog?.window ?: return
        // The width fills the screen and the height follows the content; nothing happens if there
        // is no dialog window yet.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate binds ButtonBinding to the inflated view, so dialog_contact_us must contain
        // actionButton.
        binding.actionButton.setOnClickListener(ContactClickListener(this))
    }
}
