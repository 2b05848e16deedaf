/*
 * Tracked orders cache: inserts rows by vararg or from a list, and reads them all back.
 */
package app.cache.dao

import com.pelraro.cache.database.room.models.order.TrackedOrderDbModel

import java.util.ArrayList

interface TrackedOrderDao : BaseDao<TrackedOrderDbModel> {
   suspend fun insertAll(list: ArrayList<TrackedOrderDbModel>)

   suspend fun getAll(): List<TrackedOrderDbModel>
}
