/*
 * Holds a shared Room statement that empties tracked_order, removing every row without any bound
 * argument.
 */
package app.cache.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
public final class DeleteAll extends SharedSQLiteStatement {
   public DeleteAll(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM tracked_order";
   }
}
