/*
 * Saves the voice recording through the view model's use case and returns its id, or null when
 * there is no recording.
 */
package app.orderreview

class UploadVoiceMessageContinuation(
    private val voiceData: ByteArray?,
    private val viewModel: OrderDetailsViewModel
) {
    suspend operator fun invoke(): String? {
        return if (voiceData != null) viewModel.saveAudioUseCase(voiceData) else null
    }
}
