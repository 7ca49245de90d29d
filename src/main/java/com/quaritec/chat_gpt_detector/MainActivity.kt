/*
 * Shows activity_main and, on each creation, asks the User Messaging Platform for fresh consent
 * information. On success it hands over to ConsentInfoUpdateListener to load the consent form; on
 * failure it only logs a warning and the activity carries on.
 */
package com.quaritec.chat_gpt_detector

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.d0_2
import app.welnorex.ConsentInfoUpdateListener
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Hosts the app's screens in the navigation host and asks for the user's ad consent.
 */
class MainActivity : d0_2() {
    lateinit var consentInformation: ConsentInformation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this,
            ConsentRequestParameters.Builder().build(),
            { ConsentInfoUpdateListener(this).loadConsentForm() },
            { error -> Log.w(MainActivity::class.java.name, error.message) }
        )
    }
}
