/*
 * Draws the body of the order status card. After the change-mask check it lays out, top to bottom:
 * a header row with title and subtitle, a status block chosen by orderStatus, a divider, the
 * product image row from OrderItemsRowContent, another divider, a footer row and a row of buttons.
 * DONE and CANCELLED show fixed resource texts, and CANCELLED also shows a badge. Every other
 * status goes through StatusMapper into orderStatusContent. Each row repeats the same opening
 * sequence and is closed by F, G, F, F.
 */
package app.orders.ui;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import A.X_2;
import A.g0_2;
import A.i0_2;
import A.n0_2;
import A.s0_2;

import H.h3_2;

import J.E0_2;
import J.V0_2;

import androidx.compose.ui.platform.J0_2;
import androidx.compose.ui.platform.Z_2;

import b0.C_2;

import app.order.ButtonsKt;
import app.order.FormComponentsKt;
import app.order.OrderProgressKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.catalog.model.OrderStatus;
import app.catalog.model.OrderType;

import o0.E_2;
import o0.u_2;

import q0.g_2$a_2$a;
import q0.g_2$a_2$b;
import q0.g_2$a_2$c;
import q0.g_2$a_2$e;
import q0.x_2$a;

import app.theme.Dimens;
import app.theme.TextStyles;

import androidx.compose.ui.text.TextStyle;

import xf.J_2;

public final class OrderStatusSectionContent extends Lambda implements Function3 {
   public final OrderStatus orderStatus;
   public final OrderType order;
   public final Date date;
   public final String title;
   public final String subtitle;
   public final boolean enabled;
   public final List<OrderItemData> items;
   public final String footer;
   /**
    * This is the screen's tertiaryAction. It is used only by the first of the two buttons shown
    * for DONE and CANCELLED.
    */
   public final Function0<Unit> primaryAction;
   /**
    * Bound to the single button shown for other statuses and to the second button shown for DONE
    * and CANCELLED.
    */
   public final Function0<Unit> secondaryAction;

   public OrderStatusSectionContent(OrderStatus orderStatus, OrderType order, Date date, String title, String subtitle, boolean enabled, ArrayList items, String footer, CartListener primaryAction, CartItemDiffCallback secondaryAction) {
      super(3);
      this.orderStatus = orderStatus;
      this.order = order;
      this.date = date;
      this.title = title;
      this.subtitle = subtitle;
      this.enabled = enabled;
      this.items = items;
      this.footer = footer;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      A.v_2 $this$Section = (A.v_2) obj;
      J.k_2 $composer = (J.k_2) obj2;
      int $changed = ((Number) obj3).intValue();
      Intrinsics.checkNotNullParameter($this$Section, "$this$Section");
      // 81 masks bits 1, 16 and 64. The check matches only when, of these, bit 16 alone is set,
      // and then t() decides whether w() runs instead of the whole body.
      if (($changed & 81) == 16 && $composer.t()) {
         $composer.w();
      } else {
         W.f_2.a_2 modifier = W.f_2.a_2.a;
         float padding = Dimens.spacingM;
         // The same X_2.D(modifier, padding, 0.0F, 2) form is rebuilt for the status, footer and
         // button rows and for the badge, so all of them share the Dimens.spacingM inset.
         W.f_2 headerModifier = X_2.D(modifier, padding, 0.0F, 2);
         W.b_2.b_3 verticalAlignment = W.a_2.a_3.h;
         $composer.e(693286680);
         // arrangement and verticalAlignment are shared by the header, status and footer rows. The
         // image row reuses arrangement, and the buttons row swaps the alignment for W.a_2.a_3.g.
         A.d_2.d_3 arrangement = A.d_2.a;
         E_2 headerPolicy = g0_2.a(arrangement, verticalAlignment, $composer);
         $composer.e(-1323940314);
         // The three keys are kept as locals so that each later row reads density, layout
         // direction and view configuration through K with the same keys.
         V0_2 localDensity = Z_2.e_4;
         K0.c_2 headerDensity = (K0.c_2) $composer.K(localDensity);
         V0_2 localLayoutDirection = Z_2.k_3;
         K0.k_2 headerLayoutDirection = (K0.k_2) $composer.K(localLayoutDirection);
         V0_2 localViewConfiguration = Z_2.p_3;
         J0_2 headerViewConfiguration = (J0_2) $composer.K(localViewConfiguration);
         q0.g_2.w0.getClass();
         // A single constructor serves every row and is passed to m whenever n() returns true.
         x_2$a constructor = q0.g_2.a_2.b_4;
         R.a_2 headerContent = u_2.a(headerModifier);
         // If the applier is not a J.e_2, E0_2.a() is called and the throw null follows before any
         // node is started.
         if (!($composer.v() instanceof J.e_2)) {
            E0_2.a();
            throw null;
         }
         $composer.s();
         if ($composer.n()) {
            $composer.m(constructor);
         } else {
            $composer.z();
         }
         // u() runs after choosing m or z and before the four setters, in the same order used in
         // showOrderStatus.
         $composer.u();
         g_2$a_2$c setMeasurePolicy = q0.g_2.a_2.e_4;
         J.t_2.i($composer, setMeasurePolicy, headerPolicy);
         g_2$a_2$a setDensity = q0.g_2.a_2.d_4;
         J.t_2.i($composer, setDensity, headerDensity);
         g_2$a_2$b setLayoutDirection = q0.g_2.a_2.f;
         J.t_2.i($composer, setLayoutDirection, headerLayoutDirection);
         g_2$a_2$e setViewConfiguration = q0.g_2.a_2.g;
         s0_2.n(0, headerContent, s0_2.e($composer, headerViewConfiguration, setViewConfiguration, $composer), $composer, 2058660585);
         // The title gets i0_2.a(modifier) and TitleStyle. The subtitle gets no modifier and
         // BodyStyle, and both take their colors from resources through t0.b_2.a.
         W.f_2 titleModifier = i0_2.a(modifier);
         TextStyle titleStyle = TextStyles.TitleStyle;
         long titleColor = t0.b_2.a(2131100505, $composer);
         h3_2.b(this.title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 0, 0, 65528);
         TextStyle bodyStyle = TextStyles.BodyStyle;
         long subtitleColor = t0.b_2.a(2131100506, $composer);
         h3_2.b(this.subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 0, 0, 65530);
         // F, G, F, F close the header row in reverse order of the opening calls. The status,
         // footer and buttons rows end with the same four calls.
         $composer.F();
         $composer.G();
         $composer.F();
         $composer.F();
         Xb.b_2.f($composer, n0_2.g(modifier, Dimens.headerSpacing));
         // WhenMappings maps DONE to 1, CANCELLED to 2 and every other constant to 0. For example,
         // CANCELLED looks up 2 and takes case 2, while any other status gets 0 and falls to
         // default.
         int[] statusMapping = WhenMappings.$EnumSwitchMapping$0;
         OrderStatus status = this.orderStatus;
         // For instances built by showOrderStatus, status is non-null because that method checks
         // orderStatus before building this object, so ordinal() can be called.
         switch (statusMapping[status.ordinal()]) {
            // DONE gets one row with two resource texts: the first uses i0_2.a(modifier), the
            // second a different text and color than CANCELLED.
            case 1: {
               $composer.J(-1359516037);
               W.f_2 statusModifier = X_2.D(modifier, padding, 0.0F, 2);
               $composer.e(693286680);
               E_2 statusPolicy = g0_2.a(arrangement, verticalAlignment, $composer);
               $composer.e(-1323940314);
               K0.c_2 statusDensity = (K0.c_2) $composer.K(localDensity);
               K0.k_2 statusLayoutDirection = (K0.k_2) $composer.K(localLayoutDirection);
               J0_2 statusViewConfiguration = (J0_2) $composer.K(localViewConfiguration);
               R.a_2 statusContent = u_2.a(statusModifier);
               if (!($composer.v() instanceof J.e_2)) {
                  E0_2.a();
                  throw null;
               }
               $composer.s();
               if ($composer.n()) {
                  $composer.m(constructor);
               } else {
                  $composer.z();
               }
               $composer.u();
               J.t_2.i($composer, setMeasurePolicy, statusPolicy);
               J.t_2.i($composer, setDensity, statusDensity);
               J.t_2.i($composer, setLayoutDirection, statusLayoutDirection);
               s0_2.n(0, statusContent, s0_2.e($composer, statusViewConfiguration, setViewConfiguration, $composer), $composer, 2058660585);
               h3_2.b(be.d_2.w(2131951902, $composer), i0_2.a(modifier), t0.b_2.a(2131100506, $composer), 0L, null, null, null, 0L,
                     null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 0, 0, 65528);
               h3_2.b(be.d_2.w(2131951856, $composer), null, t0.b_2.a(2131100498, $composer), 0L, null, null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 0, 0, 65530);
               $composer.F();
               $composer.G();
               $composer.F();
               $composer.F();
               $composer.B();
               break;
            }
            // CANCELLED draws the same kind of row with its own second text and color, then a
            // spacer and a badge text. The badge modifier combines the padded modifier, corners
            // from Dimens.statusBadgeCorner, a background color and X_2.C with spacingS and
            // spacingXs.
            case 2: {
               $composer.J(-1359515146);
               W.f_2 statusModifier = X_2.D(modifier, padding, 0.0F, 2);
               $composer.e(693286680);
               E_2 statusPolicy = g0_2.a(arrangement, verticalAlignment, $composer);
               $composer.e(-1323940314);
               K0.c_2 statusDensity = (K0.c_2) $composer.K(localDensity);
               K0.k_2 statusLayoutDirection = (K0.k_2) $composer.K(localLayoutDirection);
               J0_2 statusViewConfiguration = (J0_2) $composer.K(localViewConfiguration);
               R.a_2 statusContent = u_2.a(statusModifier);
               if (!($composer.v() instanceof J.e_2)) {
                  E0_2.a();
                  throw null;
               }
               $composer.s();
               if ($composer.n()) {
                  $composer.m(constructor);
               } else {
                  $composer.z();
               }
               $composer.u();
               J.t_2.i($composer, setMeasurePolicy, statusPolicy);
               J.t_2.i($composer, setDensity, statusDensity);
               J.t_2.i($composer, setLayoutDirection, statusLayoutDirection);
               s0_2.n(0, statusContent, s0_2.e($composer, statusViewConfiguration, setViewConfiguration, $composer), $composer, 2058660585);
               h3_2.b(be.d_2.w(2131951902, $composer), i0_2.a(modifier), t0.b_2.a(2131100506, $composer), 0L, null, null, null, 0L,
                     null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 0, 0, 65528);
               h3_2.b(be.d_2.w(2131951844, $composer), null, t0.b_2.a(2131100497, $composer), 0L, null, null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 0, 0, 65530);
               $composer.F();
               $composer.G();
               $composer.F();
               $composer.F();
               Xb.b_2.f($composer, n0_2.g(modifier, padding));
               h3_2.b(be.d_2.w(2131952283, $composer),
                     X_2.C(ce.a_2.h(J_2.i(X_2.D(modifier, padding, 0.0F, 2), E.f_2.a(Dimens.statusBadgeCorner)),
                     t0.b_2.a(2131099691, $composer), C_2.a), Dimens.spacingS, Dimens.spacingXs), t0.b_2.a(2131100505, $composer), 0L,
                     null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 0, 0, 65528);
               // B closes the case 2 group only after the badge, so the badge belongs to this
               // status group and not to the row.
               $composer.B();
               break;
            }
            // Any other status is turned into an app.order.OrderStatus from status, order and
            // date. When the mapping returns null, the group stays empty and no progress is drawn.
            default: {
               $composer.J(-1359513495);
               app.order.OrderStatus.Companion.getClass();
               app.order.OrderStatus progress = app.order.OrderStatus.StatusMapper.map(status, this.order, this.date);
               if (progress != null) {
                  OrderProgressKt.orderStatusContent(null, progress, this.enabled, $composer, 0, 1);
               }
               $composer.B();
               break;
            }
         }
         // The next calls emit spacer, divider, spacer, the image row, spacer and divider, each
         // spacer built from Dimens.spacingM.
         Xb.b_2.f($composer, n0_2.g(modifier, padding));
         FormComponentsKt.showDivider(null, null, $composer, 0, 3);
         Xb.b_2.f($composer, n0_2.g(modifier, padding));
         // This single painter is passed to every image as all three painter arguments, through
         // OrderItemsRowContent and OrderItemContent.
         Painter placeholder = t0.d_2.a(2131231153, $composer);
         // The cast always holds because the constructor accepts items only as an ArrayList.
         B.e_2.b(n0_2.f(modifier), null, X_2.c(2, padding), false, arrangement, null, null, false, new OrderItemsRowContent((ArrayList) this.items, placeholder), $composer,
               24966, 234);
         Xb.b_2.f($composer, n0_2.g(modifier, padding));
         FormComponentsKt.showDivider(null, null, $composer, 0, 3);
         $composer.J(-1359511799);
         $composer.B();
         Xb.b_2.f($composer, n0_2.g(modifier, padding));
         W.f_2 footerModifier = X_2.D(modifier, padding, 0.0F, 2);
         $composer.e(693286680);
         E_2 footerPolicy = g0_2.a(arrangement, verticalAlignment, $composer);
         $composer.e(-1323940314);
         K0.c_2 footerDensity = (K0.c_2) $composer.K(localDensity);
         K0.k_2 footerLayoutDirection = (K0.k_2) $composer.K(localLayoutDirection);
         J0_2 footerViewConfiguration = (J0_2) $composer.K(localViewConfiguration);
         R.a_2 footerContent = u_2.a(footerModifier);
         if (!($composer.v() instanceof J.e_2)) {
            E0_2.a();
            throw null;
         }
         $composer.s();
         if ($composer.n()) {
            $composer.m(constructor);
         } else {
            $composer.z();
         }
         $composer.u();
         J.t_2.i($composer, setMeasurePolicy, footerPolicy);
         J.t_2.i($composer, setDensity, footerDensity);
         J.t_2.i($composer, setLayoutDirection, footerLayoutDirection);
         s0_2.n(0, footerContent, s0_2.e($composer, footerViewConfiguration, setViewConfiguration, $composer), $composer, 2058660585);
         // The footer row puts a fixed resource label, given i0_2.a(modifier), before the footer
         // text. Both use the same color resource.
         h3_2.b(be.d_2.w(2131952282, $composer), i0_2.a(modifier), t0.b_2.a(2131100505, $composer), 0L, null, null, null, 0L, null, null,
               0L, 0, false, 0, 0, null, bodyStyle, $composer, 0, 0, 65528);
         long footerColor = t0.b_2.a(2131100505, $composer);
         h3_2.b(this.footer, null, footerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 0, 0, 65530);
         $composer.F();
         $composer.G();
         $composer.F();
         $composer.F();
         // Dimens.buttonsTopSpacing, not padding, separates the footer from the buttons.
         Xb.b_2.f($composer, n0_2.g(modifier, Dimens.buttonsTopSpacing));
         W.f_2 buttonsModifier = X_2.D(modifier, padding, 0.0F, 2);
         $composer.e(693286680);
         E_2 buttonsPolicy = g0_2.a(arrangement, W.a_2.a_3.g, $composer);
         $composer.e(-1323940314);
         K0.c_2 buttonsDensity = (K0.c_2) $composer.K(localDensity);
         K0.k_2 buttonsLayoutDirection = (K0.k_2) $composer.K(localLayoutDirection);
         J0_2 buttonsViewConfiguration = (J0_2) $composer.K(localViewConfiguration);
         R.a_2 buttonsContent = u_2.a(buttonsModifier);
         if (!($composer.v() instanceof J.e_2)) {
            E0_2.a();
            throw null;
         }
         $composer.s();
         if ($composer.n()) {
            $composer.m(constructor);
         } else {
            $composer.z();
         }
         $composer.u();
         J.t_2.i($composer, setMeasurePolicy, buttonsPolicy);
         J.t_2.i($composer, setDensity, buttonsDensity);
         J.t_2.i($composer, setLayoutDirection, buttonsLayoutDirection);
         s0_2.n(0, buttonsContent, s0_2.e($composer, buttonsViewConfiguration, setViewConfiguration, $composer), $composer, 2058660585);
         OrderStatus done = OrderStatus.DONE;
         Function0<Unit> secondary = this.secondaryAction;
         // Any status other than DONE and CANCELLED gets one button bound to secondaryAction. DONE
         // and CANCELLED get two buttons, each with i0_2.a(modifier): the first runs primaryAction
         // and the second secondaryAction, separated by a spacer built from Dimens.spacingS.
         if (status != done && status != OrderStatus.CANCELLED) {
            $composer.J(1749687377);
            ButtonsKt.SecondaryButton(be.d_2.w(2131952261, $composer), null, null, false, secondary, $composer, 0, 14);
            $composer.B();
         } else {
            $composer.J(1749686776);
            ButtonsKt.SecondaryButton(be.d_2.w(2131952323, $composer), null, i0_2.a(modifier), false, this.primaryAction, $composer, 0, 10);
            Xb.b_2.f($composer, n0_2.k(modifier, Dimens.spacingS));
            ButtonsKt.SecondaryButton(be.d_2.w(2131951805, $composer), null, i0_2.a(modifier), false, secondary, $composer, 0, 10);
            $composer.B();
         }
         // These calls close the buttons row, the last of the four rows opened in this body.
         $composer.F();
         $composer.G();
         $composer.F();
         $composer.F();
      }

      return Unit.INSTANCE;
   }

   /**
    * Maps OrderStatus ordinals to the case numbers of the status switch.
    */
   public static final class WhenMappings {
      public static final int[] $EnumSwitchMapping$0;

      static {
         // The array is sized from values().length, so every ordinal is a valid index. Entries
         // that are not set stay 0 and take the default branch.
         int[] mapping = new int[OrderStatus.values().length];
         // If a constant is missing at run time, NoSuchFieldError is caught so its entry stays 0
         // and the class still initialises.
         try {
            mapping[OrderStatus.DONE.ordinal()] = 1;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[OrderStatus.CANCELLED.ordinal()] = 2;
         } catch (NoSuchFieldError ignored) {}
         $EnumSwitchMapping$0 = mapping;
      }
   }
}
