package api.dto

import Pc.b_2

/**
 * ids is nullable, and its externalId may be null too.
 */
data class SegmentationDataRequest(
    @b_2("ids")
    val ids: IdsRequest?
)
