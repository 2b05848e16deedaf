/*
 * Remote description of a file: its identifier and filename.
 */
package com.pelraro.remote.model.response

class FileResponse(
    val id: String,
    val filename: String
)
