/*
 * Routes the launch to MainActivity. onCreate builds PurchaseViewModel through the app container
 * and ties its data source to the lifecycle until onDestroy. It then sets up a version-specific
 * splash object and finishes duplicate launcher instances. If the device is offline, it routes at
 * once; if online, it starts a 5000 ms SplashCountdown, and in both cases a 4000 ms post also
 * calls navigateToMain. A SplashViewModel's status LiveData is seeded with the current
 * connectivity and observed through ConnectivityCallback. navigateToMain starts MainActivity but
 * never finishes this activity.
 */
package com.quaritec.chat_gpt_detector.ui.splash

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import container.AppContainer
import app.purchase.PurchaseViewModel
import app.splash.ConnectivityCallback
import app.splash.SplashCountdown
import app.splash.SplashViewModel
import app.splash.StartupTaskListener
import app.viewmodel.ViewModelFactory
import com.quaritec.chat_gpt_detector.GPTDetectorApplication
import com.quaritec.chat_gpt_detector.MainActivity
import l0.d_2
import l0.e_2

/**
 * navigateToMain can run twice, at once when offline and again from the 4000 ms post; only the
 * first call starts MainActivity.
 */
class RoutingActivity : AppCompatActivity() {
    /**
     * This handler uses the looper of the constructing thread, the main thread for an activity.
     * onDestroy removes splashRunnable from it so a destroyed activity does not route.
     */
    private val handler = Handler()
    /**
     * The post waits 4000 ms, while SplashCountdown is given 5000 ms when online.
     */
    private val splashDelayMillis = 4000

    @JvmField var launched = false
    /**
     * Set on the first navigateToMain call and never reset.
     */
    private var isRouted = false
    @JvmField var routingViewModel: SplashViewModel? = null
    lateinit var purchaseViewModel : PurchaseViewModel

    companion object {
        const val NO_FLAGS = 0
    }
    private val splashRunnable = Runnable {
        navigateToMain()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Both casts throw ClassCastException unless the application and its container have
        // exactly these types.
        val appContainer =(applicationContext as GPTDetectorApplication).appComponent().appContainer as AppContainer
        val vmfactory = ViewModelFactory(appContainer)
        purchaseViewModel = ViewModelProvider(this,vmfactory)[PurchaseViewModel::class.java]

        
        // Registered before the duplicate check, so a finished duplicate also adds the observer,
        // and onDestroy removes it.
        lifecycle.addObserver(purchaseViewModel.getDataSource())
        // d_2 is chosen on Android 12 (S) and later and e_2 otherwise; the declared type e_2 holds
        // either.
        val platformSplashScreen: e_2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            d_2(this)
        } else {
            e_2(this)
        }



        platformSplashScreen.a()
        platformSplashScreen.b(StartupTaskListener())


        // Launcher started a second instance on top of an existing task
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && Intent.ACTION_MAIN == intent.action) {
            // Returning here skips the routing, the delayed post and the status observer for this
            // duplicate instance.
            finish()
            return
        }

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)


        val isConnected = networkInfo != null && (networkInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))

        // When offline, routing starts here, and the later 4000 ms post returns early through
        // isRouted.
        if (!isConnected) {
            navigateToMain()
        }else{
            val splashCountdown = SplashCountdown(this, 5000L)
            splashCountdown.start()
        }

        // Uses the default factory, not vmfactory.
        routingViewModel = ViewModelProvider(this)[SplashViewModel::class.java]

        handler.postDelayed(splashRunnable, splashDelayMillis.toLong())

        // The LiveData is seeded synchronously with the same cellular-or-Wi-Fi check before
        // observe, so the first delivery reflects current connectivity. setValue requires the main
        // thread, which onCreate runs on.
        routingViewModel?.statusLiveData?.apply {
           routingViewModel?.let { viewModel ->
                val connectivityManager =
                    viewModel.getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val status = connectivityManager.getNetworkCapabilities(
                    connectivityManager.activeNetwork
                )
                setValue(
                    status != null && (status.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || status.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ))
                )
            }
            val connectivityCallback = ConnectivityCallback(this@RoutingActivity,1)
            // The observer is bound to this activity's lifecycle and stops receiving when it is
            // destroyed.
            observe(this@RoutingActivity) { connectivityCallback.invoke(it) }
        }
    }

    override fun onDestroy() {
        handler.removeCallbacks(splashRunnable)
        lifecycle.removeObserver(purchaseViewModel.getDataSource())
        super.onDestroy()
    }

    fun navigateToMain() {
        if (isRouted) return
        isRouted = true
        val mainIntent = Intent(this, MainActivity::class.java)
        // A zero delay defers startActivity to a later main-looper message. This is a new Handler,
        // so removeCallbacks in onDestroy does not cancel it.
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(mainIntent)
        }, 0)
    }
}
