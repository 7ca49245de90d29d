package app.purchase

import app.main.WordPaidQueryListener
import com.quaritec.chat_gpt_detector.ui.purchase.PurchaseFragment
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rb.y_2

suspend fun premiumTokenCheck(getProductDetailsResponseList: List<String>, fragment: PurchaseFragment) {
    // Only the first element is checked, so an empty list throws IndexOutOfBoundsException.
    if (getProductDetailsResponseList[0] == "premium_word_tokens") {
        val viewModel = fragment.mainViewModel
        // This throws if either LiveData has no value yet.
        val userId = viewModel.userIdLiveData.value!!
        val progressOldRef = Ref.LongRef().apply {
            element = viewModel.dataLiveData.value!!.toLong()
        }
        val progressRef = h7.e_2.a().b().f(userId)
        // Date.toString uses the device's default time zone.
        val querydate: String = Date(System.currentTimeMillis()).toString()
        val wordPaidQueryListener = WordPaidQueryListener(
            progressOldRef,
            progressRef,
            querydate
        )
        // Register the listener for a single value event on the reference
        progressRef.b(
            m7.g0_2(
                progressRef.a as m7.m_2,
                h7.i_2(progressRef, wordPaidQueryListener),
                r7.g_2(progressRef.b, progressRef.c)
            )
        )
    } else {
        y_2.w = true
    }
    // Both branches end here on the main thread, right after registration, without waiting for the
    // value event.
    withContext(Dispatchers.Main) {
        purchaseSuccessCoroutine(fragment)
    }
}
