/*
 * AndroidViewModel keeping the Application and two n0_2 holders, statusLiveData and routeLiveData,
 * both created empty in the constructor; ConnectivityCallback observes routeLiveData to learn when
 * routing is ready.
 */
package app.splash;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.n0_2;

import xa.v_2;

public final class SplashViewModel extends AndroidViewModel {
    public final n0_2 statusLiveData;
    public final n0_2 routeLiveData;

    public SplashViewModel(Application mApplication) {
        super(mApplication);
        v_2.t(mApplication, "mApplication");
        this.application = mApplication;
        this.statusLiveData = new n0_2();
        this.routeLiveData = new n0_2();
    }

    /**
     * Declared after the constructor but assigned inside it, as a final field must be.
     */
    public final Application application;
}
