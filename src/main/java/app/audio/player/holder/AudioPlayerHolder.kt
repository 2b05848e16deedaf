package app.audio.player.holder

import audio.AudioPlayer

/** Holds the voice-message player for the review screen. */
class AudioPlayerHolder(@JvmField val audioPlayerService: AudioPlayer)
