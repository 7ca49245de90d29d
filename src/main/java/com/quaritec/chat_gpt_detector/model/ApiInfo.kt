/*
 * Holds an API key and URL, both defaulting to empty so a no-argument instance exists.
 */
package com.quaritec.chat_gpt_detector.model

import androidx.annotation.Keep

@Keep
data class ApiInfo(val apiKey: String = "", val url: String = "")
