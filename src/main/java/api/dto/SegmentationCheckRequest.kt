/*
 * Gson request body wrapping a nullable list of segmentation entries.
 */
package api.dto


import com.google.gson.annotations.SerializedName
data class SegmentationCheckRequest(
    @SerializedName("segmentations")
    val segmentations: List<SegmentationDataRequest>?
)
