/*
 * Builds the app's text styles once, in the static initializer, each from a one-font family plus a
 * size, letter spacing and line height handed to TextStyleBridge.textStyle. The styles come in
 * pairs that share metrics and differ only in font resource: Title and Subtitle, Body and Label,
 * Caption and Hint. Overline stands alone.
 */
package app.theme;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;
import kotlin.collections.ArraysKt;
public final class TextStyles {
   public static final TextStyle BodyStyle;
   public static final TextStyle CaptionStyle;
   public static final TextStyle HintStyle;
   public static final TextStyle LabelStyle;
   public static final TextStyle OverlineStyle;
   public static final TextStyle SubtitleStyle;
   public static final TextStyle TitleStyle;

   static {
      // Every style wraps a single font in its own FontListFontFamily, built fresh even when the
      // resource repeats.
      Font[] fonts = new Font[]{A8.n_2.b(2131296258)};
      FontListFontFamily fontFamily = new FontListFontFamily(ArraysKt.asList(fonts));
      long fontSize = Ha.a_2.k(12.0);
      // This is the float 0.01 widened to double, hence the long fraction.
      long letterSpacing = Ha.a_2.k(0.009999999776482582);
      long lineHeight = Ha.a_2.k(16.0);
      // Only the size, family, spacing and line height vary between calls; the leading 0L, the
      // nulls and the final int are the same in every call.
      TitleStyle = TextStyleBridge.textStyle(0L, fontSize, null, null, fontFamily, letterSpacing, null, null, lineHeight, 4128605);
      fonts = new Font[]{A8.n_2.b(2131296259)};
      fontFamily = new FontListFontFamily(ArraysKt.asList(fonts));
      fontSize = Ha.a_2.k(12.0);
      letterSpacing = Ha.a_2.k(0.009999999776482582);
      lineHeight = Ha.a_2.k(16.0);
      // Same size, spacing and line height as TitleStyle, so the two differ only in the font
      // resource.
      SubtitleStyle = TextStyleBridge.textStyle(0L, fontSize, null, null, fontFamily, letterSpacing, null, null, lineHeight, 4128605);
      fonts = new Font[]{A8.n_2.b(2131296257)};
      fontFamily = new FontListFontFamily(ArraysKt.asList(fonts));
      fontSize = Ha.a_2.k(32.0);
      letterSpacing = Ha.a_2.k(0.0);
      lineHeight = Ha.a_2.k(39.0);
      TextStyleBridge.textStyle(0L, fontSize, null, null, fontFamily, letterSpacing, null, null, lineHeight, 4128605);
      fonts = new Font[]{A8.n_2.b(2131296257)};
      fontFamily = new FontListFontFamily(ArraysKt.asList(fonts));
      fontSize = Ha.a_2.k(24.0);
      letterSpacing = Ha.a_2.k(0.0);
      lineHeight = Ha.a_2.k(29.0);
      TextStyleBridge.textStyle(0L, fontSize, null, null, fontFamily, letterSpacing, null, null, lineHeight, 4128605);
      fonts = new Font[]{A8.n_2.b(2131296259)};
      fontFamily = new FontListFontFamily(ArraysKt.asList(fonts));
      fontSize = Ha.a_2.k(16.0);
      // 0.18 shows the same float widening as 0.01; the value is negated below rather than passed
      // directly.
      long spacing = Ha.a_2.k(0.18000000715255737);
      Ha.a_2.i(spacing);
      // negated spacing value, keeping the unit type bits
      letterSpacing = Ha.a_2.r(spacing & 0xff00000000L, -K0.l_2.c(spacing));
      lineHeight = Ha.a_2.k(24.0);
      // LabelStyle below repeats these 16/0.18/24 metrics with another font.
      BodyStyle = TextStyleBridge.textStyle(0L, fontSize, null, null, fontFamily, letterSpacing, null, null, lineHeight, 4128605);
      fonts = new Font[]{A8.n_2.b(2131296259)};
      fontFamily = new FontListFontFamily(ArraysKt.asList(fonts));
      fontSize = Ha.a_2.k(14.0);
      spacing = Ha.a_2.k(0.09000000357627869);
      Ha.a_2.i(spacing);
      letterSpacing = Ha.a_2.r(spacing & 0xff00000000L, -K0.l_2.c(spacing));
      lineHeight = Ha.a_2.k(20.0);
      // Caption and HintStyle share 14/0.09/20 and differ only in font resource.
      CaptionStyle = TextStyleBridge.textStyle(0L, fontSize, null, null, fontFamily, letterSpacing, null, null, lineHeight, 4128605);
      fonts = new Font[]{A8.n_2.b(2131296258)};
      fontFamily = new FontListFontFamily(ArraysKt.asList(fonts));
      fontSize = Ha.a_2.k(16.0);
      spacing = Ha.a_2.k(0.18000000715255737);
      Ha.a_2.i(spacing);
      letterSpacing = Ha.a_2.r(spacing & 0xff00000000L, -K0.l_2.c(spacing));
      lineHeight = Ha.a_2.k(24.0);
      LabelStyle = TextStyleBridge.textStyle(0L, fontSize, null, null, fontFamily, letterSpacing, null, null, lineHeight, 4128605);
      fonts = new Font[]{A8.n_2.b(2131296258)};
      fontFamily = new FontListFontFamily(ArraysKt.asList(fonts));
      fontSize = Ha.a_2.k(14.0);
      spacing = Ha.a_2.k(0.09000000357627869);
      Ha.a_2.i(spacing);
      letterSpacing = Ha.a_2.r(spacing & 0xff00000000L, -K0.l_2.c(spacing));
      lineHeight = Ha.a_2.k(20.0);
      HintStyle = TextStyleBridge.textStyle(0L, fontSize, null, null, fontFamily, letterSpacing, null, null, lineHeight, 4128605);
      fonts = new Font[]{A8.n_2.b(2131296257)};
      fontFamily = new FontListFontFamily(ArraysKt.asList(fonts));
      fontSize = Ha.a_2.k(20.0);
      spacing = Ha.a_2.k(0.33000001311302185);
      Ha.a_2.i(spacing);
      letterSpacing = Ha.a_2.r(spacing & 0xff00000000L, -K0.l_2.c(spacing));
      lineHeight = Ha.a_2.k(28.0);
      // Overline alone uses 0.33 spacing; its font resource is the one the size 32 and 24 builds
      // above also load.
      OverlineStyle = TextStyleBridge.textStyle(0L, fontSize, null, null, fontFamily, letterSpacing, null, null, lineHeight, 4128605);
   }

   // The lower-case names the payment cards and bonus history composables read (after the block
   // above, so each reads its set style): the title and body styles, list rows in the body style,
   // the empty message in the hint style and a date heading in the title style, as the
   // notifications screen draws them.
   public static final TextStyle titleStyle = TitleStyle;
   /**
    * These aliases are the same TextStyle objects, so itemStyle, bodyStyle and BodyStyle are one
    * reference.
    */
   public static final TextStyle bodyStyle = BodyStyle;
   public static final TextStyle itemStyle = BodyStyle;
   public static final TextStyle messageStyle = HintStyle;
   public static final TextStyle dateStyle = TitleStyle;
}
