package app.garmevex

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import app.welnorex.OnceValue
import com.quaritec.chat_gpt_detector.GPTDetectorApplication
import com.quaritec.chat_gpt_detector.model.ApiInfo
import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Checks network connectivity; if offline, or when [apiInfo] is `null`, posts a
 * "No internet connection" failure via the ViewModel LiveData.
 * Otherwise, sends [text] to the garmevex API described by [apiInfo] on the IO dispatcher
 * and posts the resulting [GarmevexResponse] through the ViewModel LiveData.
 *
 * @param text The input text to paraphrase.
 * @param apiInfo API configuration used for the request; the request is skipped when `null`.
 */
suspend fun GarmevexViewModel.paraphraseWithConnectivity(text: String, apiInfo: ApiInfo?) {
    val connectivityManager = GPTDetectorApplication.getContext()!!.applicationContext.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager

    // When there is no active network this gives null, which the check below treats as offline.
    val activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

    // Only cellular and Wi-Fi count, so a network on another transport, such as Ethernet alone, is
    // reported as offline.
    val hasConnectivity = activeNetwork != null &&
            (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))

    // A null apiInfo gets the same "No internet connection" failure as being offline.
    if (!hasConnectivity || apiInfo == null) {
        responseLiveData.value = OnceValue(
            GarmevexResponse(
                paraphrasedTexts = null,
                state = ResponseState.Failed.apply {
                    label = "No internet connection"
                },
            )
        )
    } else {
        // The assignment happens after withContext returns, on the caller's dispatcher, because
        // setting LiveData.value needs the main thread.
        responseLiveData.value = OnceValue(withContext(Dispatchers.IO) {
            Log.d("GarmevexRepository", "paraphraseText: $text")
            val client = OkHttpClient()
            val mediaType = "application/json".toMediaType()
            // The result of this call is not used; the request body below is built with JSONObject
            "{\"style\":\"general\",\"text\":\"$text\"}".toRequestBody(mediaType)
            val json = JSONObject()
            json.put("style", "general")
            json.put("text", text)
            // JSONObject escapes quotes and newlines in text, so any input gives valid JSON.
            val requestBody = json.toString().toRequestBody(repository.jsonMediaType)
            val request = Request.Builder()
                .url(apiInfo.url)
                .post(requestBody)
                .addHeader("accept", "application/json")
                .addHeader("content-type", "application/json")
                .addHeader("Authorization", "Bearer " + apiInfo.apiKey)
                .build()
            // execute() blocks, which is why this runs on IO; a network error throws IOException
            // out of this function.
            val response = client.newCall(request).execute()
            Log.d("GarmevexRepository", "paraphraseText: $response")
            val message = response.message
            if (response.isSuccessful) {
                // Expects a body like {"suggestions":[{"text":"..."}]}. Each text becomes one
                // output entry, in order, and a missing key or a non-string text throws.
                val suggestions = JSONObject(response.body!!.string()).getJSONArray("suggestions") as JSONArray
                val output = ArrayList<String>()
                for (i in 0 until suggestions.length()) {
                    output.add((suggestions.get(i) as JSONObject).get("text") as String)
                }
                val responseState = ResponseState.Success
                responseState.label = message
                Log.d("GarmevexRepository", "paraphraseText: $message")
                GarmevexResponse(paraphrasedTexts = output, state = responseState)
            } else {
                Log.d("GarmevexRepository", "paraphraseText: $message")
                response.close()
                val responseState = ResponseState.Failed
                responseState.label = message
                GarmevexResponse(paraphrasedTexts = null, state = responseState)
            }
        })
    }
}

/** Paraphrases the text with the paraphrase API settings, as the paraphrase button launches it. */
class ParaphraseLambda(private val apiInfo: ApiInfo?, private val viewModel: GarmevexViewModel, private val text: String, continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = viewModel.paraphraseWithConnectivity(text, apiInfo)
}
