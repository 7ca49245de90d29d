/*
 * Marks the start of billing setup by emitting the started state into the data source's
 * setup-state flow.
 */
package app.billing

import app.state.BillingState as BillingSetupState
import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource

/**
 * Emits [BillingSetupState.BILLING_SETUP_STARTED] to the billing setup state flow.
 */
internal suspend fun GooglePlayBillingDataSource.billingSetupStarted() {
    billingSetupState.emit(BillingSetupState.BILLING_SETUP_STARTED)
}
