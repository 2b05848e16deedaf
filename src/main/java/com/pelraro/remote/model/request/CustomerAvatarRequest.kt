package com.pelraro.remote.model.request

import androidx.annotation.Keep

@Keep
internal class CustomerAvatarRequest(
        val avatarId: String
)
