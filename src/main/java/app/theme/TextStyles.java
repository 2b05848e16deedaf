package app.theme;

import kotlin.collections.ArraysKt;
import w0.x_2;

/**
 * Text styles built once at class load. Each style builds its own single-font family, and no field
 * is reassigned after this block.
 */
public final class TextStyles {
   public static final x_2 BodyStyle;
   public static final x_2 CaptionStyle;
   public static final x_2 HintStyle;
   public static final x_2 LabelStyle;
   public static final x_2 OverlineStyle;
   public static final x_2 SubtitleStyle;
   public static final x_2 TitleStyle;

   static {
      B0.i_2[] fonts = new B0.i_2[]{A8.n_2.b(2131296258)};
      B0.o_2 fontFamily = new B0.o_2(ArraysKt.asList(fonts));
      long fontSize = Ha.a_2.k(12.0);
      // 0.009999999776482582 is the float 0.01F widened to double. The later spacing literals
      // likewise hold 0.18F, 0.09F and 0.33F.
      long letterSpacing = Ha.a_2.k(0.009999999776482582);
      long lineHeight = Ha.a_2.k(16.0);
      // TitleStyle and SubtitleStyle share size 12, spacing 0.01 and line height 16; only the font
      // differs.
      TitleStyle = new x_2(0L, fontSize, null, null, fontFamily, letterSpacing, null, null, lineHeight, 4128605);
      fonts = new B0.i_2[]{A8.n_2.b(2131296259)};
      fontFamily = new B0.o_2(ArraysKt.asList(fonts));
      fontSize = Ha.a_2.k(12.0);
      letterSpacing = Ha.a_2.k(0.009999999776482582);
      lineHeight = Ha.a_2.k(16.0);
      SubtitleStyle = new x_2(0L, fontSize, null, null, fontFamily, letterSpacing, null, null, lineHeight, 4128605);
      fonts = new B0.i_2[]{A8.n_2.b(2131296257)};
      fontFamily = new B0.o_2(ArraysKt.asList(fonts));
      fontSize = Ha.a_2.k(32.0);
      letterSpacing = Ha.a_2.k(0.0);
      lineHeight = Ha.a_2.k(39.0);
      new x_2(0L, fontSize, null, null, fontFamily, letterSpacing, null, null, lineHeight, 4128605);
      fonts = new B0.i_2[]{A8.n_2.b(2131296257)};
      fontFamily = new B0.o_2(ArraysKt.asList(fonts));
      fontSize = Ha.a_2.k(24.0);
      letterSpacing = Ha.a_2.k(0.0);
      lineHeight = Ha.a_2.k(29.0);
      new x_2(0L, fontSize, null, null, fontFamily, letterSpacing, null, null, lineHeight, 4128605);
      fonts = new B0.i_2[]{A8.n_2.b(2131296259)};
      fontFamily = new B0.o_2(ArraysKt.asList(fonts));
      fontSize = Ha.a_2.k(16.0);
      // Spacing is built as a positive value, then negated below. For example, 0.18 becomes -0.18
      // while the mask keeps bits 32 to 39 of the original.
      long spacing = Ha.a_2.k(0.18000000715255737);
      Ha.a_2.i(spacing);
      // negated spacing value, keeping the unit type bits
      letterSpacing = Ha.a_2.r(spacing & 0xff00000000L, -K0.l_2.c(spacing));
      lineHeight = Ha.a_2.k(24.0);
      // BodyStyle and LabelStyle share size 16, line height 24 and spacing -0.18, and differ only
      // in font.
      BodyStyle = new x_2(0L, fontSize, null, null, fontFamily, letterSpacing, null, null, lineHeight, 4128605);
      fonts = new B0.i_2[]{A8.n_2.b(2131296259)};
      fontFamily = new B0.o_2(ArraysKt.asList(fonts));
      fontSize = Ha.a_2.k(14.0);
      spacing = Ha.a_2.k(0.09000000357627869);
      Ha.a_2.i(spacing);
      letterSpacing = Ha.a_2.r(spacing & 0xff00000000L, -K0.l_2.c(spacing));
      lineHeight = Ha.a_2.k(20.0);
      // CaptionStyle and HintStyle share size 14, line height 20 and spacing -0.09, and differ
      // only in font.
      CaptionStyle = new x_2(0L, fontSize, null, null, fontFamily, letterSpacing, null, null, lineHeight, 4128605);
      fonts = new B0.i_2[]{A8.n_2.b(2131296258)};
      fontFamily = new B0.o_2(ArraysKt.asList(fonts));
      fontSize = Ha.a_2.k(16.0);
      spacing = Ha.a_2.k(0.18000000715255737);
      Ha.a_2.i(spacing);
      letterSpacing = Ha.a_2.r(spacing & 0xff00000000L, -K0.l_2.c(spacing));
      lineHeight = Ha.a_2.k(24.0);
      LabelStyle = new x_2(0L, fontSize, null, null, fontFamily, letterSpacing, null, null, lineHeight, 4128605);
      fonts = new B0.i_2[]{A8.n_2.b(2131296258)};
      fontFamily = new B0.o_2(ArraysKt.asList(fonts));
      fontSize = Ha.a_2.k(14.0);
      spacing = Ha.a_2.k(0.09000000357627869);
      Ha.a_2.i(spacing);
      letterSpacing = Ha.a_2.r(spacing & 0xff00000000L, -K0.l_2.c(spacing));
      lineHeight = Ha.a_2.k(20.0);
      HintStyle = new x_2(0L, fontSize, null, null, fontFamily, letterSpacing, null, null, lineHeight, 4128605);
      fonts = new B0.i_2[]{A8.n_2.b(2131296257)};
      fontFamily = new B0.o_2(ArraysKt.asList(fonts));
      // OverlineStyle uses size 20, line height 28 and spacing negated from 0.33 to -0.33.
      fontSize = Ha.a_2.k(20.0);
      spacing = Ha.a_2.k(0.33000001311302185);
      Ha.a_2.i(spacing);
      letterSpacing = Ha.a_2.r(spacing & 0xff00000000L, -K0.l_2.c(spacing));
      lineHeight = Ha.a_2.k(28.0);
      OverlineStyle = new x_2(0L, fontSize, null, null, fontFamily, letterSpacing, null, null, lineHeight, 4128605);
   }
}
