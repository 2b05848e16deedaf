/*
 * Draws one entry of a lazy list. invoke receives the list scope, the entry index, the composer
 * and a change mask, then reads items at that index. In form 0 it draws the product image of an
 * OrderItemData and then a spacer. In any other form it draws a BonusItem as a date label, an
 * order row, a Route row, tab spacing, a divider or nothing. Both forms run the same change-mask
 * check before doing any work.
 */
package app.orders.ui;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import A.X_2;
import A.n0_2;

import app.bonus.history.BonusHistoryDateItem;
import app.bonus.history.BonusHistoryKt;
import app.bonus.history.BonusHistoryOrderItem;
import app.bonus.history.BonusHistoryLoadingItem;
import app.bonus.history.Route;
import app.bonus.history.BonusTabAll;
import app.bonus.history.BonusTabPending;
import app.bonus.history.BonusItem;

import app.order.FormComponentsKt;

import java.util.List;

import app.catalog.model.Image;

import app.theme.Dimens;

import xf.J_2;

/**
 * Item content for one of two lists, chosen by index. 0 expects OrderItemData items and an e0.c_2
 * context; any other value expects ListItemKind items and a Function1 context. A mismatch fails at
 * the casts below.
 */
public final class OrderItemContent extends Lambda implements Function4 {
   public final int index;
   /**
    * items is read by position only, so the index passed to invoke must be below items.size() or
    * get throws.
    */
   public final List items;
   /**
    * In form 0 the context is cast to Painter and used for all three painter arguments. In any
    * other form it is cast to Function1 and handed only to BonusItemRow.
    */
   public final Object context;

   public OrderItemContent(int index, Object context, List items) {
      super(4);
      this.index = index;
      this.items = items;
      this.context = context;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2, Object o3) {
      // 0 draws an order item image, anything else a bonus history row
      switch (this.index) {
         case 0: {
            B.f_2 $this$items = (B.f_2) o;
            int index = ((Number) o1).intValue();
            J.k_2 $composer = (J.k_2) o2;
            int $changed = ((Number) o3).intValue();
            Intrinsics.checkNotNullParameter($this$items, "$this$items");
            // The low three bits describe the scope parameter. If the caller left them at 0, the
            // result of H on the scope adds 4 when it returns true and 2 when it returns false.
            if (($changed & 14) == 0) {
               $changed |= $composer.H($this$items) ? 4 : 2;
            }

            // Bits 16 and 32 play the same role for the index, set from the result of i(index).
            if (($changed & 112) == 0) {
               $changed |= $composer.i(index) ? 32 : 16;
            }

            // 731 masks bits 1, 2, 8, 16, 64, 128 and 512, and 146 is 2 + 16 + 128. So when H and
            // i both return false, bit 128 came in set and the other masked bits are clear, the
            // check matches; then t() decides whether w() runs in place of drawing.
            if (($changed & 731) == 146 && $composer.t()) {
               $composer.w();
            } else {
               // OrderItemData allows a null product, and in that case a null url is passed on.
               Image image = ((OrderItemData) this.items.get(index)).product;
               String url = image != null ? image.url : null;
               W.f_2.a_2 modifier$default = W.f_2.a_2.a;
               W.f_2 $this$BackgroundAndRoundedCorners = J_2.i(n0_2.i(modifier$default, Dimens.orderItemImageSize), E.f_2.a(Dimens.orderItemImageCorner));
               androidx.compose.ui.layout.ContentScale contentScale = o0.f_2.a_2.a;
               Painter progress = (Painter) this.context;
               com.google.gson.internal.b_2.a(url, $this$BackgroundAndRoundedCorners, progress, progress, progress, contentScale, 0.0F, null, 0, $composer, 299056);
               // After every image it emits Xb.b_2.f with a modifier built from Dimens.spacingXs.
               Xb.b_2.f($composer, n0_2.k(modifier$default, Dimens.spacingXs));
            }

            return Unit.INSTANCE;
         }
         default: {
            B.f_2 $this$items = (B.f_2) o;
            int index = ((Number) o1).intValue();
            J.k_2 $composer = (J.k_2) o2;
            int $changed = ((Number) o3).intValue();
            Intrinsics.checkNotNullParameter($this$items, "$this$items");
            if (($changed & 14) == 0) {
               $changed |= $composer.H($this$items) ? 4 : 2;
            }

            if (($changed & 112) == 0) {
               $changed |= $composer.i(index) ? 32 : 16;
            }

            if (($changed & 731) == 146 && $composer.t()) {
               $composer.w();
            } else {
               // Any element that is not a BonusItem fails this cast with a ClassCastException.
               BonusItem item = (BonusItem) this.items.get(index);
               if (item instanceof BonusHistoryDateItem) {
                  // Each branch wraps its work between J with its own constant and B. This keeps
                  // the J and B calls paired whichever branch runs.
                  $composer.J(465227916);
                  BonusHistoryKt.DateLabel((BonusHistoryDateItem) item, (J.Composer) $composer, 8);
                  $composer.B();
               } else if (item instanceof BonusHistoryOrderItem) {
                  $composer.J(465228093);
                  BonusHistoryKt.BonusItemRow((BonusHistoryOrderItem) item, (Function1) this.context, (J.Composer) $composer, 0);
                  $composer.B();
               } else if (item instanceof Route) {
                  $composer.J(465228331);
                  BonusHistoryKt.BonusRefileRow((Route) item, (J.Composer) $composer, 8);
                  $composer.B();
               } else {
                  // BonusTabAll and BonusTabPending each emit only Xb.b_2.f, built from
                  // Dimens.spacingS and Dimens.spacingL respectively. BonusHistoryLoadingItem
                  // draws a divider.
                  boolean isTabAll = item instanceof BonusTabAll;
                  W.f_2.a_2 modifier = W.f_2.a_2.a;
                  if (isTabAll) {
                     $composer.J(465228514);
                     Xb.b_2.f($composer, X_2.F(modifier, 0.0F, Dimens.spacingS, 0.0F, 0.0F, 13));
                     $composer.B();
                  } else if (item instanceof BonusTabPending) {
                     $composer.J(465228671);
                     Xb.b_2.f($composer, X_2.F(modifier, 0.0F, Dimens.spacingL, 0.0F, 0.0F, 13));
                     $composer.B();
                  } else if (item instanceof BonusHistoryLoadingItem) {
                     $composer.J(465228827);
                     FormComponentsKt.showDivider(null, null, $composer, 0, 3);
                     $composer.B();
                  } else {
                     // Any other BonusItem kind gets an empty J/B pair and draws nothing.
                     $composer.J(465228872);
                     $composer.B();
                  }
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
