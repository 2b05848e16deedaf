package app.cache.dao;

import androidx.room.RoomDatabase;
import S1.h_2;
/**
 * Deletes tracked_order rows whose id equals the bound value.
 */
public final class DeleteAdapter extends h_2 {
   public DeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String b() {
      // Exactly one placeholder, which takes the id of the row to remove.
      return "DELETE FROM `tracked_order` WHERE `id` = ?";
   }
}
