package app.purchase

import com.quaritec.chat_gpt_detector.ui.purchase.PurchaseFragment
import kotlinx.coroutines.flow.first

suspend fun loadWordLimit(fragment: PurchaseFragment) {
    // first() reads a single value and then stops collecting; 0L in lastUpdateTime means unset.
    val prefValue = fragment.preferenceRepository.getPreference("premiumWordLimit").first()

    // Only take the stored limit when none has been set yet
    if (fragment.lastUpdateTime == 0L) fragment.lastUpdateTime = prefValue.value
}

/** loadWordLimit as the block that the purchase screen launches. */
class WordLimitLoader(private val fragment: PurchaseFragment, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = loadWordLimit(fragment)
}
