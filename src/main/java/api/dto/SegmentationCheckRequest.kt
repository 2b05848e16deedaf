package api.dto

import Pc.b_2

/**
 * A null segmentations is distinct from an empty list.
 */
data class SegmentationCheckRequest(
    @b_2("segmentations")
    val segmentations: List<SegmentationDataRequest>?
)
