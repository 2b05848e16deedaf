package di

/**
 * Dagger module of the main screen's bindings: its presenter creates it and the factories only
 * null-check it. (The component holder that R8 merged under this name is di.BackgroundModifier.)
 */
class AppModule
