/*
 * A FrameLayout-based field lays out its children by hand: an optional start icon, a hint line
 * stacked above a text line, and an optional end icon. The constructor reads styled attributes and
 * two text styles, then creates the four children. It then sends the first values through the
 * public setters, so visibility and text sizes follow the same rules as later calls. onMeasure
 * finds the width left for both text lines after padding, icons and spacings, and onLayout centres
 * the hint-plus-text block and each icon vertically. The hint line also serves as the error line:
 * updateHintState picks between hint and error text, and SavedState carries those values across a
 * state restore.
 */
package com.pelraro.feat.utils.view

import compat.res.AppCompatResources
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import app.styleable.StyleableIds
import kotlin.math.roundToInt
import styleable.StyleableAttrs

class SelectableTextField : FrameLayout {

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    // Values are read by fixed index into StyleableAttrs.selectableAttrs, so each index must match
    // its position in that array.
    val styledAttributes = context.obtainStyledAttributes(
      attrs, StyleableAttrs.selectableAttrs, 0, 0
    )

    val hintText = styledAttributes.getString(4)
    val textContent = styledAttributes.getString(3)
    hintColor = styledAttributes.getColor(2, Color.BLACK)
    errorColor = styledAttributes.getColor(8, Color.RED)
    val textColor = styledAttributes.getColorStateList(1)
    hintSpacing = styledAttributes.getDimension(10, 0f)
    val startIcon = styledAttributes.getDrawable(11)
    startIconSpacing = styledAttributes.getDimension(12, 0f)
    startIconTint = styledAttributes.getColorStateList(13)
    val endIcon = styledAttributes.getDrawable(5)
    endIconSpacing = styledAttributes.getDimension(6, 0f)
    endIconTint = styledAttributes.getColorStateList(7)
    // A result of -1 means no style was given, and the fixed default sizes in the else branches
    // are used.
    val hintTextStyle = styledAttributes.getResourceId(9, -1)
    val textStyle = styledAttributes.getResourceId(0, -1)
    val insets = StyleableIds.insetAttrs

    var hintFont: Typeface? = null
    if (hintTextStyle != -1) {
      val array = context.obtainStyledAttributes(hintTextStyle, insets)
      // The size comes from index 0 of the style and the font from index 10; the default is 12 *
      // density, e.g. density 2.0 gives 24px.
      hintTextSize = array.getDimension(0, density * 12)

      // In edit mode the font is not loaded, so the preview uses the default typeface.
      hintFont = if (isInEditMode) {
        null
      } else if (array.hasValue(10)) {
        array.getFont(10)
      } else {
        null
      }
      array.recycle()
    } else {
      hintTextSize = density * 12
    }

    var textFont: Typeface? = null
    if (textStyle != -1) {
      val array = context.obtainStyledAttributes(textStyle, insets)
      textSize = array.getDimension(0, density * 16)

      textFont = if (isInEditMode) {
        null
      } else if (array.hasValue(10)) {
        array.getFont(10)
      } else {
        null
      }
      array.recycle()
    } else {
      // The default is 16 * density, e.g. density 3.0 gives 48px; the hint falls back to this size
      // while no text is set.
      textSize = density * 16
    }

    // Children are added in the order start icon, hint, text, end icon, and they must exist before
    // the setters below touch them. Icons start non-clickable until a listener is set.
    ivStartIcon = ImageView(context).apply {
      isClickable = false
      this@SelectableTextField.addView(this)
    }

    tvHint = TextView(context).apply { this@SelectableTextField.addView(this) }
    tvText = TextView(context).apply { this@SelectableTextField.addView(this) }

    ivEndIcon = ImageView(context).apply {
      isClickable = false
      this@SelectableTextField.addView(this)
    }

    tvHint.apply {
      typeface = hintFont
      setTextColor(hintColor)
      setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSize)
    }

    tvText.apply {
      typeface = textFont
      // With no colour state list given, the text is plain black in every state.
      if (textColor == null) {
        setTextColor(Color.BLACK)
      } else {
        setTextColor(textColor)
      }
      setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SelectableTextField.textSize)
    }

    // Calling the setters here hides any null hint, text or icon. A null text also enlarges the
    // hint to textSize.
    setHint(hintText)
    setText(textContent)
    setStartIconDrawable(startIcon)
    setEndIconDrawable(endIcon)

    styledAttributes.recycle()
  }

  /**
   * density follows this view's resources, while touchTargetSize uses the system density: 48 *
   * 2.75 rounds to 132px.
   */
  private val densityLazy = lazy { resources.displayMetrics.density }
  private val density: Float
    get() = densityLazy.value.toFloat()
  private val touchTargetSize: Int = (48 * Resources.getSystem().displayMetrics.density).roundToInt()

  private val hintSpacing: Float
  private val startIconSpacing: Float
  private val endIconSpacing: Float
  private val hintTextSize: Float
  private val textSize: Float

  private val startIconTint: ColorStateList?
  private val endIconTint: ColorStateList?

  private lateinit var ivStartIcon: ImageView
  private lateinit var tvHint: TextView
  private lateinit var tvText: TextView
  private lateinit var ivEndIcon: ImageView

  private var errorEnabled = false

  private var hint: String? = null
  val text: String
    get() = tvText.text.toString()

  private var errorText: String? = null
  private var hintColor = Color.BLACK
  private var errorColor = Color.RED

  // Shows the error text in the hint line while errors are enabled and an error is set
  fun updateHintState() {
    if (errorEnabled && errorText != null) {
      tvHint.setTextColor(errorColor)
      tvHint.text = errorText
    } else {
      tvHint.setTextColor(hintColor)
      tvHint.text = hint
    }
  }

  /**
   * The stored error only shows while errors are enabled; otherwise the hint stays visible.
   */
  fun setError(text: String?) {
    errorText = text
    updateHintState()
  }

  fun setErrorEnabled(isEnabled: Boolean) {
    errorEnabled = isEnabled
    updateHintState()
  }

  /**
   * A null text hides the text line and gives the hint the larger text size, so the hint stands in
   * for the text. An empty string counts as non-null and keeps the line visible.
   */
  fun setText(textContent: String?) {
    tvText.text = textContent

    if (textContent == null) {
      tvText.visibility = View.GONE
      tvHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    } else {
      tvText.visibility = View.VISIBLE
      tvHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSize)
    }
    requestLayout()
  }

  fun setText(@StringRes textRes: Int) = setText(context.getString(textRes))

  /**
   * The hint is kept apart from the TextView so updateHintState can bring it back after an error
   * clears. This writes tvHint.text directly, even while an error is showing.
   */
  fun setHint(hint: String?) {
    this.hint = hint
    tvHint.text = hint

    if (hint == null) {
      tvHint.visibility = View.GONE
    } else {
      tvHint.visibility = View.VISIBLE
    }
    requestLayout()
  }

  fun setHint(@StringRes hint: Int) = setHint(context.getString(hint))

  fun setError(@StringRes text: Int) = setError(context.getString(text))

  /**
   * The tint is set again on every call, and a null drawable hides the icon so onMeasure and
   * onLayout skip its spacing.
   */
  fun setStartIconDrawable(drawable: Drawable?) {
    ivStartIcon.setImageDrawable(drawable)
    ivStartIcon.setImageTintList(startIconTint)

    if (drawable == null) {
      ivStartIcon.visibility = View.GONE
    } else {
      ivStartIcon.visibility = View.VISIBLE
    }
    requestLayout()
  }

  fun setEndIconDrawable(drawable: Drawable?) {
    ivEndIcon.setImageDrawable(drawable)
    ivEndIcon.setImageTintList(endIconTint)

    if (drawable == null) {
      ivEndIcon.visibility = View.GONE
    } else {
      ivEndIcon.visibility = View.VISIBLE
    }
    requestLayout()
  }

  fun setStartIconResource(drawable: Int) {
    setStartIconDrawable(AppCompatResources.a(context, drawable))
  }

  fun setEndIconResource(drawable: Int) {
    setEndIconDrawable(AppCompatResources.a(context, drawable))
  }

  /**
   * The theme attribute is resolved with resolveRefs true, and the resulting resource id is loaded
   * as the icon's background.
   */
  fun applyRippleBackground(imageView: ImageView) {
    val typedValue = TypedValue()
    // Theme attribute holding the background drawable for clickable icons
    context.theme.resolveAttribute(com.pelraro.feat.R.attr.selectableItemBackgroundBorderless, typedValue, true)
    imageView.background = AppCompatResources.a(context, typedValue.resourceId)
  }

  /**
   * Clickability follows whether a listener is present; removing the listener also removes the
   * ripple background.
   */
  fun setStartIconClickListener(listener: OnClickListener?) {
    ivStartIcon.setOnClickListener(listener)
    ivStartIcon.isClickable = listener != null
    if (listener == null) {
      ivStartIcon.background = null
    } else {
      applyRippleBackground(ivStartIcon)
    }
  }

  fun setEndIconClickListener(listener: OnClickListener?) {
    ivEndIcon.setOnClickListener(listener)
    ivEndIcon.isClickable = listener != null
    if (listener == null) {
      ivEndIcon.background = null
    } else {
      applyRippleBackground(ivEndIcon)
    }
  }

  /**
   * The hint and text views get the state so their colour state lists can react; the icons are not
   * updated.
   */
  override fun setEnabled(enabled: Boolean) {
    tvHint.isEnabled = enabled
    tvText.isEnabled = enabled
    super.setEnabled(enabled)
  }

  private var touchDelegateAdded = false

  override fun onLayout(changed: Boolean, i: Int, i2: Int, i3: Int, i4: Int) {
    // Spacing is added only when both lines are visible, e.g. hint 30 + text 40 + spacing 8 = 78.
    // With height 120 the offset is 21, so the hint spans 21..51 and the text spans 59..99.
    val size = tvHint.measuredHeight + tvText.measuredHeight
    val size1 =
      if ((tvHint.visibility != View.GONE) && (tvText.visibility != View.GONE)) size + hintSpacing.roundToInt()
      else size

    // This is the horizontal start of both text lines: paddingStart plus the start icon width,
    // plus the spacing only when the icon is visible.
    val top = paddingStart + ivStartIcon.measuredWidth
    val top2 = if (ivStartIcon.visibility != View.GONE) top + startIconSpacing.roundToInt() else top
    val offset = (measuredHeight - size1) / 2

    tvHint.layout(top2, offset, top2 + tvHint.measuredWidth, offset + tvHint.measuredHeight)
    tvText.layout(
      top2,
      measuredHeight - offset - tvText.measuredHeight,
      top2 + tvText.measuredWidth,
      measuredHeight - offset
    )

    // Each icon is centred vertically on its own height, and the end icon sits against paddingEnd.
    val offset2 = (measuredHeight - ivStartIcon.measuredHeight) / 2
    ivStartIcon.layout(
      paddingStart, offset2, paddingStart + ivStartIcon.measuredWidth,
      offset2 + ivStartIcon.measuredHeight
    )

    val offset3 = (measuredHeight - ivEndIcon.measuredHeight) / 2
    ivEndIcon.layout(
      measuredWidth - paddingEnd - ivEndIcon.measuredWidth,
      offset3,
      measuredWidth - paddingEnd,
      offset3 + ivEndIcon.measuredHeight
    )
    // Enlarge the end icon's touch area to the minimum touch target size once
    if (!touchDelegateAdded) {
      // Half the shortfall is added on each side, e.g. a 24px icon with a 132px target grows by
      // 54px per side. The flag below is set after the first layout, so the rectangle is not
      // recomputed on later layouts.
      val width = (touchTargetSize - ivEndIcon.width).toFloat() / 2f
      val height = (touchTargetSize - ivEndIcon.height).toFloat() / 2f
      val rect = Rect()
      ivEndIcon.getHitRect(rect)
      rect.top -= height.roundToInt()
      rect.left -= width.roundToInt()
      rect.bottom += height.roundToInt()
      rect.right += width.roundToInt()
      touchDelegate = TouchDelegate(rect, ivEndIcon)
    }
    touchDelegateAdded = true
  }

  /**
   * Width is always the spec size. Height is computed only for AT_MOST or UNSPECIFIED; otherwise
   * the spec height is kept.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val mode = MeasureSpec.getMode(heightMeasureSpec)
    val width = MeasureSpec.getSize(widthMeasureSpec)
    var height = MeasureSpec.getSize(heightMeasureSpec)
    val makeMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
    measureChild(ivStartIcon, makeMeasureSpec, heightMeasureSpec)
    // Text width example: 400 - 16 - 16 padding - 24 icon - 8 spacing - 24 end icon - 8 spacing =
    // 304px for both lines.
    var measuredWidth = width - paddingStart - paddingEnd - ivStartIcon.measuredWidth
    if (ivStartIcon.visibility != View.GONE) {
      measuredWidth -= startIconSpacing.roundToInt()
    }

    measureChild(ivEndIcon, makeMeasureSpec, heightMeasureSpec)
    var measuredWidth2 = measuredWidth - ivEndIcon.measuredWidth
    if (ivEndIcon.visibility != View.GONE) {
      measuredWidth2 -= endIconSpacing.roundToInt()
    }
    val makeMeasureSpec2 = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
    val makeMeasureSpec3 = MeasureSpec.makeMeasureSpec(measuredWidth2, MeasureSpec.AT_MOST)
    // A hidden line is measured as exactly 0x0, so the sums in onLayout and below leave it out.
    if (tvHint.visibility == View.GONE) {
      tvHint.measure(makeMeasureSpec2, makeMeasureSpec2)
    } else {
      measureChild(tvHint, makeMeasureSpec3, heightMeasureSpec)
    }

    if (tvText.visibility == View.GONE) {
      tvText.measure(makeMeasureSpec2, makeMeasureSpec2)
    } else {
      measureChild(tvText, makeMeasureSpec3, heightMeasureSpec)
    }

    if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
      // This height always includes hintSpacing, even when one line is hidden, and it is never
      // below minimumHeight.
      height = maxOf(minimumHeight, tvText.measuredHeight + tvHint.measuredHeight + paddingTop + paddingBottom + hintSpacing.roundToInt())
    }
    setMeasuredDimension(width, height)
  }

  /**
   * After the superclass fields, the fields are written as int, string, string; the creator must
   * read them in that same order.
   */
  class SavedState : BaseSavedState {
    var errorEnabled = false
    var hintText: String? = null
    var errorText: String? = null

    constructor(superState: Parcelable) : super(superState)

    /**
     * This constructor restores only the superclass state; the creator fills in the remaining
     * fields afterwards.
     */
    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(out: Parcel, flags: Int) {
      super.writeToParcel(out, flags)
      out.writeInt(if (errorEnabled) 1 else 0)
      out.writeString(hintText)
      out.writeString(errorText)
    }

    override fun describeContents() = 0

    companion object {
      @JvmField
      val CREATOR = SavedStateCreator()
    }

    class SavedStateCreator : Parcelable.Creator<SavedState> {
      override fun createFromParcel(parcel: Parcel): SavedState {
        return SavedState(parcel).apply {
          errorEnabled = parcel.readInt() == 1
          hintText = parcel.readString()
          errorText = parcel.readString()
        }
      }

      override fun newArray(size: Int) = arrayOfNulls<SavedState?>(size)
    }
  }

  /**
   * When the superclass returns no state, null is returned and the hint and error fields are not
   * saved.
   */
  override fun onSaveInstanceState(): Parcelable? {
    val onSaveInstanceState = super.onSaveInstanceState()
      ?: return null

    val savedState = SavedState(onSaveInstanceState)

    return savedState.apply {
      errorEnabled = this@SelectableTextField.errorEnabled
      hintText = hint
      errorText = this@SelectableTextField.errorText
    }
  }

  /**
   * setHint runs first and writes the hint text directly. setErrorEnabled and setError then call
   * updateHintState, which may replace it with the saved error.
   */
  override fun onRestoreInstanceState(parcelable: Parcelable?) {
    if (parcelable is SavedState) {
      super.onRestoreInstanceState(parcelable.superState)
      errorEnabled = parcelable.errorEnabled
      hint = parcelable.hintText
      errorText = parcelable.errorText

      setHint(hint)
      setErrorEnabled(errorEnabled)
      setError(errorText)
    } else {
      super.onRestoreInstanceState(parcelable)
    }
  }
}
