/*
 * Shared vararg insert that each cache DAO below inherits for its rows.
 */
package app.cache.dao

interface BaseDao<T> {
    suspend fun insert(vararg tArr: T)
}
