package app.cache.dao;

import androidx.room.RoomDatabase;
import S1.h_2;
/**
 * Changes a row's id. The first placeholder is the new id and the second is the current one.
 */
public final class UpdateAdapter extends h_2 {
   public UpdateAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String b() {
      // OR ABORT stops the statement with an error if it causes a constraint conflict.
      return "UPDATE OR ABORT `tracked_order` SET `id` = ? WHERE `id` = ?";
   }
}
