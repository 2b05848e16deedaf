package app.sign

import app.signing.AppSignService
import javax.inject.Inject

/** Fetches the app's signature from the backend and keeps it for the request headers. */
class FetchAndSaveAppSignUseCase @Inject constructor(private val appSignService: AppSignService) {
    suspend operator fun invoke() = appSignService.fetchAndSaveAppSign()
}
