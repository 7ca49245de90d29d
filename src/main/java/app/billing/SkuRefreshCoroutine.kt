/*
 * Re-fetches SKU details when the last refresh, tracked in lastSkuRefreshTime on the data source,
 * is older than the interval.
 */
package app.billing

import android.os.SystemClock
import android.util.Log
import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource

/**
 * Refreshes locally cached SKU details from the Play Billing API if they're considered stale;
 * does nothing when [onlyIfOutdated] is false.
 */
internal suspend fun GooglePlayBillingDataSource.skuRefresh(
    onlyIfOutdated: Boolean,
) {
    if (onlyIfOutdated) {
        val skuRefreshTiming = SystemClock.elapsedRealtime() - lastSkuRefreshTime
        // Do not refresh more often than every 4 hours
        if (skuRefreshTiming > 14400000L) {
            // The timestamp is stored before refreshing, so a refresh that throws still blocks
            // another attempt for the full interval.
            lastSkuRefreshTime = SystemClock.elapsedRealtime()
            Log.v(GooglePlayBillingDataSource.TAG, "Skus not fresh, requerying")
            refreshSkus()
        }
    }
}
