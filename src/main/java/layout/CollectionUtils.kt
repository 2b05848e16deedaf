package layout

/**
 * Dagger module type that several providers take (they inline its provide methods and only
 * null-check it). R8 merged other helpers under this name as well; those are added as they are
 * needed.
 */
class CollectionUtils
