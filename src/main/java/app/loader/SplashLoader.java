/*
 * Sets the holder view model's routeLiveData to true, and its observers receive that value;
 * setValue must be called on the main thread.
 */
package app.loader;

import app.splash.ViewModelHolder;

/** Runs once the splash sees a connection: it tells the route observer that routing may go on. */
public final class SplashLoader {
    private SplashLoader() {
    }

    public static void load(ViewModelHolder holder) {
        holder.viewModel.routeLiveData.setValue(Boolean.TRUE);
    }
}
