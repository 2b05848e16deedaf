package profile;

/** A DI module type: the merged factory app.language.ServiceProvider only null-checks it. */
public final class ProfileModule {
}
