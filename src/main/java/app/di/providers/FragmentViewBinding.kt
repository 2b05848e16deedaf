package app.di.providers

/**
 * Dagger module type of the API and database factories (FeatApiFactory, FeatDatabaseFactory);
 * they inline its provide methods and only null-check it.
 */
class FragmentViewBinding
