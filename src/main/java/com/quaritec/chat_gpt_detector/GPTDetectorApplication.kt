/*
 * Sets up app-wide state in onCreate. It records itself for getContext and makes the settings
 * DataStore for DataStoreHolder. It builds the AppContainer with a lazy history source, then
 * creates the app-open ad manager and starts its first load.
 */
package com.quaritec.chat_gpt_detector

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import app.welnorex.AppDependencyProvider
import app.welnorex.AppOpenAdManager
import data.DataStoreHolder
import container.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import x0.h_2

/**
 * The application: it holds the app container, the coroutine scope of app-wide work, the history
 * database (made on first use), the app-open ad manager, which loads its first ad at start, and the
 * one preferences DataStore of the screens, handed to DataStoreHolder.
 */
class GPTDetectorApplication : Application() {
    @JvmField val logTag: String = GPTDetectorApplication::class.java.name
    /**
     * SupervisorJob keeps one failed child from cancelling the other work in this scope.
     */
    @JvmField val applicationScope = CoroutineScope(SupervisorJob())
    /**
     * AppDependencyProvider(this, 0) runs only when value is first read, not at startup.
     */
    @JvmField val database: Lazy<Any?> = lazy(AppDependencyProvider(this, 0))
    lateinit var appOpenAdManager: AppOpenAdManager
    lateinit var appContainer: AppContainer

    /** The object that holds the app container. */
    val appModule: GPTDetectorApplication get() = this

    /**
     * appModule, appComponent and requireAppContainer all return the application itself.
     */
    fun appComponent(): GPTDetectorApplication = this

    fun requireAppContainer(): GPTDetectorApplication = this

    override fun onCreate() {
        super.onCreate()
        // Set first, so code that the rest of onCreate starts already finds a non-null getContext.
        instance = this
        DataStoreHolder.dataStore = h_2(PreferenceDataStoreFactory.create { preferencesDataStoreFile("settings") })
        // The history source passed in is lazy too, so nothing behind it is built until first use.
        appContainer = AppContainer(this, lazy(AppDependencyProvider(this, 1)))
        appOpenAdManager = AppOpenAdManager(this)
        appOpenAdManager.loadAd(this)
    }

    companion object {
        /**
         * Null until onCreate runs; getContext returns it without any check.
         */
        private var instance: GPTDetectorApplication? = null

        @JvmStatic
        fun getContext(): Context? = instance
    }
}
