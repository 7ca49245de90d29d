/*
 * Reads and writes the stored flag that records whether the detection screen's first-run warning
 * has been shown.
 */
package app.detection

import com.quaritec.chat_gpt_detector.ui.detection.DetectionFragment
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** The stored flag that says the first-run warning was shown. */
private const val WARNING_SHOWN = "warningShown"

/** Reads whether the first-run warning was shown before, into the fragment's warningShown. */
class PremiumWordLimitLoader(private val fragment: DetectionFragment, continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        // first suspends until the stored flag's flow emits, takes that one value and stops
        // collecting.
        fragment.warningShown = fragment.dataStoreRepository.getFlag(WARNING_SHOWN).first()
    }
}

/** Stores that the first-run warning was shown, so that it shows once. */
class AgreementAlertSaver(private val fragment: DetectionFragment, continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    /**
     * Suspends until the repository has stored true under the same key that the loader reads.
     */
    override suspend fun invoke(scope: Any?) = fragment.dataStoreRepository.setFlag(WARNING_SHOWN, true)
}
