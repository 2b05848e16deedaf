package api.dto

import Pc.b_2

/**
 * All three fields are non-null, but content may still be empty.
 */
data class LogResponseDto(

    @b_2("status")
    val status: String,

    @b_2("requestId")
    val requestId: String,

    @b_2("content")
    val content: List<String>
)
