/*
 * Result of one detection: a nullable label and probability string, per-sentence scores, tokens
 * used, and a state, all Serializable.
 */
package com.quaritec.chat_gpt_detector.ui.detection

import androidx.annotation.Keep

import app.detection.ResultState

import java.io.Serializable

@Keep
data class DetectionResponse(val predictedLabel:String?,val probability:String?, val sentences: List<Sentence>?, val tokenUsed: Int, val state: ResultState): Serializable
