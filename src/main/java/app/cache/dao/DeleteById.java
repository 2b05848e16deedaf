package app.cache.dao;

import S1.o_2;
import S1.s_2;

/**
 * Deletes tracked_order rows matching a single bound id.
 */
public final class DeleteById extends s_2 {
   public DeleteById(o_2 database) {
      super(database);
   }

   @Override
   public final String b() {
      // One placeholder, which takes the id of the rows to delete.
      return "DELETE FROM tracked_order WHERE id =?";
   }
}
