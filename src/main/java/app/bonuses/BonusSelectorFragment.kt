/*
 * Lets the user choose how many bonuses to apply in a bottom sheet, keeping a text field and a
 * slider in step with a Moxy presenter that holds the chosen amount. An edit in either control
 * goes to the presenter, which calls showBonuses to rewrite both controls, and guards keep those
 * rewrites from being sent back. Confirming reports the selection to listener and closes the
 * sheet.
 */
package app.bonuses

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.base.BaseBottomSheetFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentBonusSelectorBinding
import com.pelraro.feat.ui.bonusselector.BonusSelectorPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.slider.Slider
import kotlin.math.roundToInt
import moxy.ktx.moxyPresenter

internal class BonusSelectorFragment : BaseBottomSheetFragment(), BonusesView, Slider.OnChangeListener {

    interface BonusChangeListener {

        fun onBonusChanged(number: Int)
    }

    /**
     * Receives the confirmed amount; when it is null the confirm button only dismisses.
     */
    var listener: BonusChangeListener? = null

    private val presenter: BonusSelectorPresenter by moxyPresenter {
        // Any argument missing from the bundle becomes 0, but requireArguments throws if the
        // fragment has no arguments at all.
        BonusSelectorPresenter(requireArguments().getInt("EXTRA_CUSTOMER_BONUSES", 0), requireArguments().getInt("EXTRA_MAXIMUM_BONUSES", 0), requireArguments().getInt("EXTRA_CURRENT_BONUSES", 0))
    }

    private val binding: FragmentBonusSelectorBinding by viewBinding { fragment: Fragment ->
        FragmentBonusSelectorBinding.bind(fragment.requireView())
    }

    override val fragmentTag = "BonusSelectorBottomSheetDialogFragment"

    override fun showBonuses(bonuses: Int) {
        updateSlider()
        updateAmountText()
    }

    /**
     * True while this code writes the text field itself, so the TextWatcher ignores that change
     * instead of sending it back to the presenter.
     */
    private var isUpdatingText = false

    private fun updateAmountText() {
        isUpdatingText = true
        binding.etBonusSelectorEditText.setText(presenter.selected.toString())
        // The cursor is moved after the rewritten number only while the field has focus, so typing
        // continues at the end.
        if (binding.etBonusSelectorEditText.hasFocus()) {
            binding.etBonusSelectorEditText.text?.let {
                binding.etBonusSelectorEditText.setSelection(it.length)
            }
        }
        isUpdatingText = false
    }

    private fun updateSlider() {
        try {
            binding.slider.valueFrom = 0f
            binding.slider.valueTo = presenter.maximum.toFloat()
            binding.slider.value = presenter.selected.toFloat()
        } catch (ex: ArithmeticException) {
            binding.slider.value = 0f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BonusSelectorBottomSheetDialogFragmentTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bonus_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        behavior.isDraggable = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.titleTextView.text = requireContext().getString(R.string.label_bonuses, presenter.minimum)

        updateAmountText()

        binding.etBonusSelectorEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (isUpdatingText)
                    return

                try {
                    // A null Editable passes null; empty, non-numeric or out-of-range text such as
                    // "" or "12a" throws NumberFormatException and selects 0, while "250" selects
                    // 250.
                    presenter.selectBonuses(s?.toString()?.toInt())
                } catch (exception: NumberFormatException) {
                    presenter.selectBonuses(0)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // The range and first value are set before the change listener is attached.
        updateSlider()
        binding.slider.addOnChangeListener(this)

        binding.imageView.setOnClickListener {
            // The close icon dismisses without notifying listener.
            dismiss()
        }

        binding.button.setOnClickListener {
            listener?.onBonusChanged(presenter.selected.toInt())
            dismiss()
        }
    }

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // Only user drags reach the presenter; values written by updateSlider are skipped, which
        // prevents an update loop.
        if (fromUser) {
            // Slider floats round to the nearest whole bonus, e.g. 12.6 becomes 13.
            presenter.selectBonuses(value.roundToInt())
        }
    }
}
