/*
 * A serializable holder pairing nullable paraphrased texts with a ResponseState.
 */
package com.quaritec.chat_gpt_detector.ui.garmevex

import androidx.annotation.Keep
import app.garmevex.ResponseState
import java.io.Serializable

@Keep
data class GarmevexResponse(
    val paraphrasedTexts: List<String>?,
    val state: ResponseState
) : Serializable
