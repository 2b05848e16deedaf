/*
 * Holds a list of items and a count the server may omit.
 */
package com.pelraro.remote.model.response.base

class ItemsResponse<T>(
    val items: List<T>,
    val count: Int?
)
