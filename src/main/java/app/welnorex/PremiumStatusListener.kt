/*
 * Routes one Firebase value into the view model's LiveData fields according to kind. Kind 0 fills
 * API settings and a word limit, kind 1 turns a stored date string into days left of a 30-day
 * period, and other kinds publish a long. Cancellation and absent data push zero defaults, except
 * for kind 0, which leaves values untouched.
 */
package app.welnorex

import android.util.Log
import app.welnorex.AuthViewModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.quaritec.chat_gpt_detector.model.ApiInfo
import java.text.ParsePosition
import java.text.SimpleDateFormat
import kotlin.math.ceil

/**
 * Handles a database value for [viewModel] depending on [kind]:
 * 0 loads the API settings, 1 computes the remaining days of a 30-day period,
 * any other value reads a long count.
 */
class PremiumStatusListener(private val viewModel: AuthViewModel, private val kind: Int) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        when (kind) {
            0 -> {}
            1 -> viewModel.authStateLiveData.value = OnceValue(0)
            else -> viewModel.loadingLiveData.value = OnceValue(0L)
        }
    }

    override fun onDataChange(data: DataSnapshot) {
        when (kind) {
            0 -> {
                if (data.exists()) {
                    // Assignments run in order, so a bad cast on premium_word_limit keeps the
                    // first settings value and skips the rest.
                    try {
                        viewModel.selectedLiveData.value = data.child("garmevex").getValue(ApiInfo::class.java)
                        viewModel.dataLiveData.value = data.child("premium_word_limit").value as Long
                        viewModel.selectedLiveData.value = data.child("garmevex").getValue(ApiInfo::class.java)
                        viewModel.historyLiveData.value = data.child("gpt_detector").getValue(ApiInfo::class.java)
                        viewModel.eventLiveData.value = data.child("pro_detection").getValue(ApiInfo::class.java)
                        Log.d(viewModel.tag, "onDataChange: ${(viewModel.historyLiveData.value as ApiInfo?)?.url}")
                    } catch (e: Exception) {
                        Log.d(viewModel.tag, "onDataChange: ${e.message}")
                    }
                }
            }
            1 -> {
                if (data.exists()) {
                    val text = data.value as String
                    Log.d(viewModel.tag, "onDataChange: $text")
                    // On text that doesn't match the pattern, parse returns null, making
                    // futureDate negative and the result 0.
                    val date = SimpleDateFormat("EEE MMM d HH:mm:ss zz yyyy").parse(text, ParsePosition(0))
                    // Example: a date stored 10.5 days ago leaves 19.5 days, which ceil rounds up
                    // to 20; a date more than 30 days old gives 0.
                    val futureDate = (date?.time?.plus((1000L * 60 * 60 * 24 * 30)) ?: 0L) - System.currentTimeMillis()
                    val diff = ceil((futureDate.takeIf { it >= 0 } ?: 0L) / (1000.0 * 60 * 60 * 24)).toInt()
                    viewModel.authStateLiveData.value = OnceValue(diff)
                } else {
                    viewModel.authStateLiveData.value = OnceValue(0)
                }
            }
            else -> {
                if (data.exists()) {
                    // Firebase returns whole numbers as Long, which this cast requires; any other
                    // stored type throws.
                    viewModel.loadingLiveData.value = OnceValue(data.value as Long)
                } else {
                    viewModel.loadingLiveData.value = OnceValue(0L)
                }
            }
        }
    }
}
