package stats

/**
 * The constructor presenter's name for what the constructor module hands it as the loader of the
 * constructor (DataModule.statsProvider): the catalog state (its id) and the nomenclature API.
 */
typealias StatsUseCase = catalog.nomenclature.CatalogNomenclatureService
