// Stand-in for Firebase Analytics (not served here): its persisted settings; i() is their
// SharedPreferences and a the measurement service.
package j5;

import android.content.Context;
import android.content.SharedPreferences;

public final class s3_2 {
    public final d4_2 a = new d4_2();
    private final Context context;

    public s3_2(Context context) {
        this.context = context;
    }

    public SharedPreferences i() {
        return context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }
}
