package app.orders.ui;

import app.catalog.model.Image;

public final class OrderItemData {
   public final Image product;

   /**
    * id is passed to ee.l_2.f and not kept. product may be null.
    */
   public OrderItemData(Image product, String id) {
      ee.l_2.f(id, "id");
      this.product = product;
   }
}
