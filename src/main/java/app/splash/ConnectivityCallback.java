/*
 * A one-argument Kotlin function with two roles chosen by variant. With any nonzero variant it
 * reacts to connectivity: on true it starts SplashLoader for the activity's view model, then
 * observes routeLiveData with a variant-0 copy of itself. Variant 0 is that observer and sets the
 * activity's launched flag the first time it fires. invoke always returns Unit.
 */
package app.splash;

import androidx.lifecycle.k0_2;

import app.loader.SplashLoader;
import app.util.FunctionObserver;

import com.quaritec.chat_gpt_detector.ui.splash.RoutingActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import xa.v_2;

public final class ConnectivityCallback extends Lambda implements Function1 {
    // 0: marks the activity as launched; otherwise: reacts to connectivity changes
    public final int variant;
    public final RoutingActivity activity;

    public ConnectivityCallback(RoutingActivity routingActivity, int i) {
        // Declares an arity of one parameter.
        super(1);
        this.variant = i;
        this.activity = routingActivity;
    }

    public final void onConnectionChanged(Boolean isConnected) {
        int i = this.variant;
        RoutingActivity routingActivity = this.activity;
        switch (i) {
            case 0:
                // Only the first emission flips launched; later ones return without change.
                if (!routingActivity.launched) {
                    routingActivity.launched = true;
                    return;
                }
                return;
            default:
                v_2.s(isConnected, "isConnected");
                // A false value does nothing, so loading waits for a later true.
                if (!isConnected.booleanValue()) {
                    return;
                }
                try {
                    try {
                        SplashViewModel splashViewModel = routingActivity.routingViewModel;
                        // Without a view model there is nothing to load or observe.
                        if (splashViewModel == null) {
                            return;
                        }
                        try {
                            SplashLoader.load(new ViewModelHolder(splashViewModel));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        k0_2 routeLiveData = splashViewModel.routeLiveData;
                        if (routeLiveData == null) {
                            return;
                        }
                        ConnectivityCallback connectivityCallback = new ConnectivityCallback(routingActivity, 0);
                        // Passes the activity and a FunctionObserver tagged 4 that wraps a fresh
                        // variant-0 callback; each true event builds a new one.
                        routeLiveData.e(routingActivity, new FunctionObserver(4, connectivityCallback));
                        return;
                    } catch (IllegalStateException ignored) {
                        return;
                    }
                } catch (ExceptionInInitializerError ignored) {
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            // Both branches delegate identically; the variant split happens inside
            // onConnectionChanged.
            case 0:
                onConnectionChanged((Boolean) obj);
                break;
            default:
                onConnectionChanged((Boolean) obj);
                break;
        }
        return unit;
    }
}
