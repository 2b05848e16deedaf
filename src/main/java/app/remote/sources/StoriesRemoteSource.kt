package app.remote.sources

/** The stories API under the name StoriesApiImpl imports. */
typealias StoriesRemoteSource = storiesapi.StoriesApi
