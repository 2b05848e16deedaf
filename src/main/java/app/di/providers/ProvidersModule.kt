package app.di.providers

/**
 * The application-level modules that app.di2.AppComponent hands to every factory it builds. The
 * factories take it under the module type each one declares (the network module, the WorkManager
 * module, the order-status module) and only null-check it, so one instance stands for all of them.
 */
class ProvidersModule : OnBottomSheetHeightChangeListener(), WorkManagerModule, V6.e_2
