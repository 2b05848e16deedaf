package app.services

import app.api.ApiService

/**
 * Holds the backend the video links are built on (VideoViewModel reads it); set once at start.
 */
object LoggerHolder {
    @JvmField
    var apiService: ApiService? = null
}
