/*
 * One segmentation entry whose nullable ids object serializes under the key ids.
 */
package api.dto


import com.google.gson.annotations.SerializedName
data class SegmentationDataRequest(
    @SerializedName("ids")
    val ids: IdsRequest?
)
