/*
 * Emits the order status card: a box whose modifier is built from Dimens.cardVerticalPadding and
 * made clickable with primaryAction. Inside it, showShapedBox draws at ItemPosition.MIDDLE with an
 * OrderStatusSectionContent built from the same arguments. When the box is closed, the code stores
 * an OrderStatusScreenInvoker in the scope from Z(), so the card can run again with identical
 * arguments.
 */
package app.orders.ui;

import kotlin.jvm.internal.Intrinsics;
import A.X_2;
import A.a0_2;

import J.E0_2;
import J.r0_2;

import androidx.compose.ui.platform.J0_2;
import androidx.compose.ui.platform.Z_2;

import app.order.ClickableComposedKt;
import app.order.FormComponentsKt;
import app.order.ItemPosition;

import java.util.ArrayList;
import java.util.Date;

import app.catalog.model.OrderStatus;
import app.catalog.model.OrderType;

import o0.E_2;
import o0.u_2;

import q0.x_2$a;

import app.theme.Dimens;

public final class OrderStatusScreenKt {
   public static final void showOrderStatus(OrderStatus orderStatus, OrderType order, Date date, String title, String subtitle, ArrayList items, String footer, boolean enabled, ClickAction primaryAction, CartItemDiffCallback secondaryAction, CartListener tertiaryAction, J.k_2 $composer, int $changed, int $changed1) {
      Intrinsics.checkNotNullParameter(orderStatus, "orderStatus");
      // From here on, every call goes through the composer returned by q, not through the
      // $composer that was passed in.
      J.l_2 composer = $composer.q(672087843);
      W.f_2 modifier = ClickableComposedKt.clickable(X_2.D(W.f_2.a_2.a, 0.0F, Dimens.cardVerticalPadding, 1), primaryAction);
      // These two e calls and the node started by s() are closed by the four V calls after
      // showShapedBox. Adding or removing an opening call needs a matching close.
      composer.e(733328855);
      E_2 boxPolicy = A.j_2.c(W.a_2.a_3.a, false, composer);
      composer.e(-1323940314);
      K0.c_2 density = (K0.c_2) composer.K(Z_2.e_4);
      K0.k_2 layoutDirection = (K0.k_2) composer.K(Z_2.k_3);
      J0_2 viewConfiguration = (J0_2) composer.K(Z_2.p_3);
      q0.g_2.w0.getClass();
      x_2$a constructor = q0.g_2.a_2.b_4;
      R.a_2 boxContent = u_2.a(modifier);
      // When composer.a is not a J.e_2, E0_2.a() is called and the throw null follows. The node is
      // only created when the check passes.
      if (!(composer.a instanceof J.e_2)) {
         E0_2.a();
         throw null;
      }
      composer.s();
      // The flag O chooses between m(constructor) and z() before the node's fields are set.
      if (composer.O) {
         composer.m(constructor);
      } else {
         composer.z();
      }
      // x is cleared before the four setters run.
      composer.x = false;
      J.t_2.i(composer, q0.g_2.a_2.e_4, boxPolicy);
      J.t_2.i(composer, q0.g_2.a_2.d_4, density);
      J.t_2.i(composer, q0.g_2.a_2.f, layoutDirection);
      C0.g_2.l(0, boxContent, A.i_2.d(composer, viewConfiguration, q0.g_2.a_2.g, composer), composer, 2058660585);
      ItemPosition position = ItemPosition.MIDDLE;
      float horizontalPadding = Dimens.cardHorizontalPadding;
      float verticalPadding = Dimens.spacingM;
      // The same horizontal padding is given to both sides and Dimens.spacingM to top and bottom.
      FormComponentsKt.showShapedBox(position, new a0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
            R.c_2.c(700161269, composer, new OrderStatusSectionContent(orderStatus, order, date, title, subtitle, enabled, items, footer, tertiaryAction, secondaryAction)), composer, 438, 0);
      composer.V(false);
      composer.V(true);
      composer.V(false);
      composer.V(false);
      r0_2 scope = composer.Z();
      // If Z() returns null, no invoker is stored. Otherwise the invoker keeps the original
      // $changed and $changed1, not values changed inside this call.
      if (scope != null) {
         scope.d = new OrderStatusScreenInvoker(orderStatus, order, date, title, subtitle, items, footer, enabled, primaryAction, secondaryAction, tertiaryAction, $changed, $changed1);
      }
   }
}
