// Stand-in for Firebase Auth (not served here): a provider sign-in left pending (a) and when it
// began (b, ms).
package e7;

import com.google.android.gms.tasks.Task;

public final class l_2 {
    public Task a;
    public long b;
}
