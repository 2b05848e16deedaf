package repositoryfactories

/** The pickers' name for the merged repository factory (kind 3: the country service). */
typealias RepositoryFactory = repositories.RepositoryFactory
