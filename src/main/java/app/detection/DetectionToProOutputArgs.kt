/*
 * Navigation directions from detection to the per-sentence output, carrying both values as bundle
 * arguments.
 */
package app.detection

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.quaritec.chat_gpt_detector.R
import com.quaritec.chat_gpt_detector.ui.detection.DetectionResponse

/** Opens the per-sentence result with the analysed text and its response. */
data class DetectionToProOutputArgs(val inputText: String, val detectionResponse: DetectionResponse) : NavDirections {
    override val actionId: Int = R.id.action_navigation_detection_to_proOutputFragment
    /**
     * bundleOf throws IllegalArgumentException unless DetectionResponse is a type a Bundle can
     * hold, such as Parcelable or Serializable.
     */
    override val arguments get() = bundleOf("inputText" to inputText, "detectionResponse" to detectionResponse)
}
