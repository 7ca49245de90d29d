/*
 * Pairs a purchase token with a count of remaining scans, defaulting to empty and zero.
 */
package com.quaritec.chat_gpt_detector.model

import androidx.annotation.Keep

@Keep
data class PremiumScanCount(val purchaseToken:String = "", val remaining : Int = 0)
