package com.pelraro.cache.database.room.models.order

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores only order ids, so each order can appear once.
 */
@Entity(tableName = "trackedOrder")
class TrackedOrderDbModel(@PrimaryKey val id: String)
