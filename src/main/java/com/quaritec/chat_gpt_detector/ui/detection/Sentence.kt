/*
 * One sentence of text and its float score, as listed in DetectionResponse.sentences.
 */
package com.quaritec.chat_gpt_detector.ui.detection

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class Sentence(val text: String, val score: Float):Serializable
