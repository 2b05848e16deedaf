package audio.player

import app.service2.AudioPlayerService

/** The voice-message player as the review's DI builds it: the player service it plays through. */
class AudioPlayer(@JvmField val audioPlayerService: AudioPlayerService)
