package di

/** Dagger module type of the sign-in subcomponent (applicationComponent.authComponent(AuthModule())). */
class AuthModule
