/*
 * Finishes a completed purchase. For word tokens it registers a one-shot listener that is given
 * the old progress count, a progress reference and the query time. For any other product it marks
 * the subscription state as subscribed. In both cases it then runs the success step on the main
 * dispatcher.
 */
package app.purchase

import app.state.SubscriptionState
import app.welnorex.WordCountListener as WordPaidQueryListener
import com.quaritec.chat_gpt_detector.ui.purchase.PurchaseFragment
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun premiumTokenCheck(getProductDetailsResponseList: List<String>, fragment: PurchaseFragment) {
    // Only the first product id decides the branch, so an empty list throws
    // IndexOutOfBoundsException before anything else runs.
    if (getProductDetailsResponseList[0] == "premium_word_tokens") {
        val viewModel = fragment.mainViewModel
        // The !! here and on the progress value below make this branch throw NullPointerException
        // if the user id or the stored progress has not been posted yet.
        val userId = viewModel.userIdLiveData.value!! as String
        val progressOldRef = Ref.LongRef().apply {
            element = (viewModel.dataLiveData.value as Long?)!!.toLong()
        }
        val progressRef = h7.e_2.a().b().f(userId)
        val querydate: String = Date(System.currentTimeMillis()).toString()
        val wordPaidQueryListener = WordPaidQueryListener(
            progressOldRef,
            progressRef,
            querydate
        )
        // Register the listener for a single value event on the reference
        progressRef.addListenerForSingleValueEvent(wordPaidQueryListener)
    } else {
        SubscriptionState.subscribed = true
    }
    // The success step runs after either branch and does not wait for the single-value listener to
    // fire.
    withContext(Dispatchers.Main) {
        purchaseSuccessCoroutine(fragment)
    }
}

/** premiumTokenCheck as the block that the purchase screen launches. */
class PremiumTokenCheck(private val list: List<String>, private val fragment: PurchaseFragment, completion: Any?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = premiumTokenCheck(list, fragment)
}

/** The success message and the return, the body of PurchaseSuccessCoroutine. */
fun purchaseSuccessCoroutine(fragment: PurchaseFragment) {
    PurchaseSuccessCoroutine(fragment, null).invokeSuspend(Unit)
}
