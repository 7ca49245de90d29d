/*
 * Immutable wrapper that hands a SplashViewModel to SplashLoader.load.
 */
package app.splash;

public final class ViewModelHolder {
    public final SplashViewModel viewModel;

    public ViewModelHolder(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }
}
