package ui

/** Dagger module type that app.di.providers.Environment2 (kinds 3, 4, default) and SubtitleTrack only null-check. */
interface BackgroundModifier
