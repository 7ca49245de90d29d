/*
 * Runs one detection request and posts its outcome to DetectionViewModel, while the small failure
 * updates post a state that is chosen elsewhere. The runner checks connectivity on the calling
 * dispatcher, moves the blocking HTTP call to Dispatchers.IO, and returns to the caller's
 * dispatcher to post. postResponse bridges into the view model's static post through the caller's
 * continuation.
 */
package app.detection

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.quaritec.chat_gpt_detector.GPTDetectorApplication
import com.quaritec.chat_gpt_detector.model.ApiInfo
import com.quaritec.chat_gpt_detector.ui.detection.DetectionResponse
import com.quaritec.chat_gpt_detector.ui.detection.Sentence
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Sends [text] to the detection API that [apiInfo] describes (the premium one when [pro]) and
 * posts the answer: the label and its probability, and for premium also each sentence's score and
 * the tokens used. Offline, or without API settings, it posts a "No internet connection" failure;
 * an answer other than 2xx posts a failure with its message. Network errors are thrown, for the
 * view model's DetectionExceptionHandler.
 */
class DetectionRequestRunner(
    private val viewModel: DetectionViewModel,
    private val pro: Boolean,
    private val text: String,
    private val apiInfo: ApiInfo?,
    continuation: Continuation<*>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val connectivityManager = GPTDetectorApplication.getContext()!!.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Only cellular or Wi-Fi transports count: a network with only an Ethernet or Bluetooth
        // transport is treated as offline, and a null active network gives null capabilities,
        // which also counts as offline.
        val connected = network != null && (network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
        if (!connected || apiInfo == null) {
            viewModel.postResponse(DetectionResponse(null, null, null, 0, ResultState.Failed.apply { label = "No internet connection" }))
            return
        }
        val response = withContext(Dispatchers.IO) {
            val request = Request.Builder()
                .url(apiInfo.url)
                .post(JSONObject().put("text", text).toString().toRequestBody("application/json".toMediaType()))
                .addHeader("accept", "application/json")
                .addHeader("Authorization", "Bearer " + apiInfo.apiKey)
                .build()
            // use closes the reply on every path, including the early failure result and a thrown
            // JSONException.
            OkHttpClient().newCall(request).execute().use { reply ->
                if (!reply.isSuccessful) {
                    return@use DetectionResponse(null, null, null, 0, ResultState.Failed.apply { label = reply.message })
                }
                val json = JSONObject(reply.body!!.string())
                // For pro only; for example, "sentences":[{"text":"Hi.","score":0.25}] becomes one
                // Sentence("Hi.", 0.25f), and a missing array throws JSONException.
                val sentences = if (!pro) null else json.getJSONArray("sentences").let { list ->
                    (0 until list.length()).map { list.getJSONObject(it).run { Sentence(getString("text"), getDouble("score").toFloat()) } }
                }
                // getString turns a numeric probability into text, such as 0.97 into "0.97";
                // optInt gives 0 when tokens_used is absent.
                DetectionResponse(json.getString("predicted_label"), json.getString("probability"), sentences,
                    json.optInt("tokens_used"), ResultState.Success.apply { label = reply.message })
            }
        }
        // Posted after withContext returns, so the post starts back on the caller's dispatcher.
        viewModel.postResponse(response)
    }
}

/** Posts a response to the screen on the main thread (DetectionViewModel.postResponse). */
suspend fun DetectionViewModel.postResponse(response: DetectionResponse) {
    // The lambda's value is either the result or the suspension marker; in the latter case the
    // caller resumes when the wrapped continuation does.
    suspendCoroutineUninterceptedOrReturn<Any?> { DetectionViewModel.postResponse(this, response, ab.d_2.wrap(it)) }
}

/** Posts a request's failure, in the state that DetectionExceptionHandler gives it. */
open class FailureUpdate(private val viewModel: DetectionViewModel, private val state: ResultState) : suspend (Any?) -> Unit {
    /**
     * Every failure response carries no label, probability or sentences and zero tokens, only the
     * state.
     */
    override suspend fun invoke(scope: Any?) = viewModel.postResponse(DetectionResponse(null, null, null, 0, state))
}

/** Posts the failure of a request that timed out. */
class TimeoutFailureUpdate(viewModel: DetectionViewModel, state: ResultState, continuation: Continuation<*>?) :
    FailureUpdate(viewModel, state)

/** Posts the failure of a request that the network broke. */
class NetworkFailureUpdate(viewModel: DetectionViewModel, state: ResultState, continuation: Continuation<*>?) :
    FailureUpdate(viewModel, state)

/** Posts the failure of a request that could not connect. */
class ConnectionFailureUpdate(viewModel: DetectionViewModel, state: ResultState, continuation: Continuation<*>?) :
    FailureUpdate(viewModel, state)
