/*
 * Shows a full-width alert dialog with an image, title, description, a primary button and an
 * optional secondary button, set up through the nested Builder. Builder.build puts the texts,
 * image and cancelable flag into the fragment's arguments bundle, and sets the click callbacks and
 * position directly on the new instance. onCreateDialog reads the position and cancelable flag to
 * set gravity and dismissal rules. onViewCreated copies the remaining arguments into the bound
 * views, and onClick sends each tap to the matching callback.
 */
package ui.alert

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.DrawableRes
import app.ui.base.TaskDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentAlertBinding
import kotlin.math.roundToInt

class AlertDialogFragment : TaskDialogFragment(), View.OnClickListener {

    private val logTag = "AlertDialogFragment"

    /**
     * Callbacks receive this fragment so they can dismiss it themselves; when a callback is null,
     * its button simply dismisses the dialog.
     */
    var onPrimaryClick: ((AlertDialogFragment) -> Unit)? = null
    var onSecondaryClick: ((AlertDialogFragment) -> Unit)? = null

    private val binding by viewBinding(FragmentAlertBinding::bind)

    /**
     * Read in onCreateDialog, so it must be assigned before the dialog is created; Builder.build
     * assigns it right after constructing the fragment.
     */
    private var position = AlertPosition.BOTTOM

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        val gravity = when (position) {
            AlertPosition.BOTTOM -> Gravity.BOTTOM
            AlertPosition.CENTER -> Gravity.CENTER
        }
        dialog.window?.setGravity(gravity)

        // With no arguments the dialog stays cancelable, but a Builder-made fragment always
        // carries the flag, which defaults to false there. Cancelability is turned off on both the
        // dialog and the fragment, so neither a back press nor an outside touch closes it.
        val isCancelableArg = arguments?.getBoolean("EXTRA_CANCELABLE") ?: true
        if (!isCancelableArg) {
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            this.setCancelable(false)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_alert, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stretches the window to the full screen width, with its height following the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The transparent background is inset by 8dp on every side, converted to pixels with the
        // system density; at density 2.625 the inset is 8 × 2.625 = 21 px.
        dialog?.window?.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                (8 * Resources.getSystem().displayMetrics.density).roundToInt()
            )
        )

        with(binding) {
            imageView.setImageResource(arguments?.getInt("EXTRA_IMAGE") ?: R.drawable.bg_celebration_photo)
            title.text = arguments?.getString("EXTRA_TITLE")
            description.text = arguments?.getString("EXTRA_DESCRIPTION")
            button.text = arguments?.getString("EXTRA_PRIMARY_BUTTON")

            val secondaryButtonText = arguments?.getString("EXTRA_SECONDARY_BUTTON")
            // The secondary button is shown and wired only when its text is given; null or blank
            // text leaves its visibility as the layout defines it.
            if (!secondaryButtonText.isNullOrBlank()) {
                btnAlertSecondary.visibility = View.VISIBLE
                btnAlertSecondary.text = secondaryButtonText
                btnAlertSecondary.setOnClickListener(this@AlertDialogFragment)
            }

            button.setOnClickListener(this@AlertDialogFragment)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.button.id -> {
                // invoke returns Unit, which is non-null, so the dialog dismisses itself only when
                // no callback is set; otherwise dismissing is up to the callback. Allowing state
                // loss keeps a dismiss after state saving from throwing.
                onPrimaryClick?.invoke(this) ?: dismissAllowingStateLoss()

            }

            binding.btnAlertSecondary.id -> {
                onSecondaryClick?.invoke(this) ?: dismissAllowingStateLoss()
            }
        }
    }

    fun getLogTag() = logTag

    /**
     * Collects settings through property assignment; the defaults give a centered, non-cancelable
     * dialog with no secondary button.
     */
    class Builder {
        @DrawableRes
        var imageRes: Int = 0
        var title: String? = ""
        var description: String? = ""
        var primaryButtonText: String = ""
        var secondaryButtonText: String? = null
        var primaryAction: ((fragment: AlertDialogFragment) -> Unit)? = null
        var secondaryAction: ((fragment: AlertDialogFragment) -> Unit)? = null
        var position: AlertPosition = AlertPosition.CENTER
        var cancelable: Boolean = false

        fun setPrimaryButton(
            text: String,
            action: ((dialog: AlertDialogFragment) -> Unit)?
        ) {
            this.primaryButtonText = text
            this.primaryAction = action
        }

        /**
         * Creates a new fragment on each call. Only the bundle values are stored as fragment
         * arguments, while the callbacks and position are plain fields on the returned instance.
         */
        fun build(): AlertDialogFragment {
            val fragment = AlertDialogFragment()
            val bundle = Bundle().apply {
                putInt("EXTRA_IMAGE", imageRes)
                putString("EXTRA_TITLE", title)
                putString("EXTRA_DESCRIPTION", description)
                putString("EXTRA_PRIMARY_BUTTON", primaryButtonText)
                putString("EXTRA_SECONDARY_BUTTON", secondaryButtonText)
                putBoolean("EXTRA_CANCELABLE", cancelable)
            }

            fragment.arguments = bundle

            fragment.onPrimaryClick = primaryAction
            fragment.onSecondaryClick = secondaryAction

            fragment.position = position
            return fragment
        }

    }
}
