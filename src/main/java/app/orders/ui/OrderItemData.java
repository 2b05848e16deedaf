package app.orders.ui;

import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.Image;

public final class OrderItemData {
   public final Image product;

   /**
    * id is passed to Intrinsics.checkNotNullParameter and not kept. product may be null.
    */
   public OrderItemData(Image product, String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      this.product = product;
   }
}
