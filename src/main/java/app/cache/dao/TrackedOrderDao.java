package app.cache.dao;

import com.pelraro.cache.database.room.models.order.TrackedOrderDbModel;

import java.util.ArrayList;

/**
 * DAO for the tracked_order table. Each operation completes through the continuation it is given.
 */
public interface TrackedOrderDao extends BaseDao<TrackedOrderDbModel> {
   /**
    * Inserts the whole list in a single call rather than once per element.
    */
   Object insertAll(ArrayList<TrackedOrderDbModel> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

   /**
    * Returns every row of tracked_order, with no filter and no ordering.
    */
   Object getAll(kotlin.coroutines.Continuation<? super java.util.List<TrackedOrderDbModel>> continuation);
}
