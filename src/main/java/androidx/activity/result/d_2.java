/*
 * Wraps a registered ActivityResultLauncher and forwards launch, unregister and the contract to
 * it, so callers hold this type while the real launcher does the work.
 */
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** ActivityResultLauncher under its short name: hands each launch to the registered launcher. */
public final class d_2 extends ActivityResultLauncher<Object> {
    public final ActivityResultLauncher<Object> launcher;

    public d_2(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        // ActivityResultLauncher's one-argument launch ends up here with null options.
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return launcher.getContract();
    }
}
