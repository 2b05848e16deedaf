/*
 * Room table tracked_order that stores only order ids, one row each.
 */
package com.pelraro.cache.database.room.models.order

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tracked_order")
class TrackedOrderDbModel(@PrimaryKey @JvmField val id: String)
