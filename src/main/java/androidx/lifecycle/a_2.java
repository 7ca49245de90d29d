package androidx.lifecycle;

import android.app.Application;

/** AndroidViewModel under its short name. */
public abstract class a_2 extends AndroidViewModel {
    public a_2(Application application) {
        super(application);
    }
}
