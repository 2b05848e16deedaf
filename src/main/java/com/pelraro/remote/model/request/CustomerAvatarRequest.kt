/*
 * Request body that selects a customer avatar by its id.
 */
package com.pelraro.remote.model.request

import androidx.annotation.Keep

@Keep
class CustomerAvatarRequest(
        val avatarId: String
)
