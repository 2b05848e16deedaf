package constructordi

/**
 * The constructor subcomponent's Dagger module. R8 merged it into app.common.CommonUtils, the type
 * that the constructor factories (ConstructorFeatFactory, CartServiceFactory, ...) null-check, so the
 * presenters' ConstructorModule() is a CommonUtils.
 */
typealias ConstructorModule = app.common.CommonUtils
