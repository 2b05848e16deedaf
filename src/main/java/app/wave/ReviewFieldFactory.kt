package app.wave

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * The providers the voice note's view model is built from (the order review's graph): start and
 * stop recording, the player, stop playing, and delete.
 */
class ReviewFieldDependencies(
    @JvmField val startRecordingProvider: Provider<*>,
    @JvmField val stopRecordingProvider: Provider<*>,
    @JvmField val playerProvider: Provider<*>,
    @JvmField val stopMessageProvider: Provider<*>,
    @JvmField val deleteMessageProvider: Provider<*>,
)

/** Builds the voice note's view model (WaveController) over the recorder and the player. */
class ReviewFieldFactory(private val dependencies: ReviewFieldDependencies) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val recorder = (dependencies.startRecordingProvider.get() as StartRecordingUseCase).recorder
        val player = (dependencies.stopMessageProvider.get() as StopMessageUseCase).player
        return WaveController(recorder, player) as T
    }

    /** Hands the factory out (the Dagger-assisted creator's shape). */
    fun interface Creator {
        fun create(): ReviewFieldFactory
    }
}

/** The voice note's factory creator over its dependencies. */
class LanguageProvider(private val dependencies: ReviewFieldDependencies) : ReviewFieldFactory.Creator {
    override fun create(): ReviewFieldFactory = ReviewFieldFactory(dependencies)
}
