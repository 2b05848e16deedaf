package di

/**
 * The static holder of the application component, set when the Application starts. Screens read
 * it under several names (Injector, App, AppModule, ...): each is an import of this object.
 */
object BackgroundModifier {
    lateinit var applicationComponent: AppComponent
}
