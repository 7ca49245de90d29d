// Stand-in for Firebase Realtime Database (not served here): ChildChangeAccumulator, the child
// changes that a filter made.
package q1;

import java.util.ArrayList;
import java.util.List;

public final class b0_2 implements support.EventLogger {
    public final List<u7.c_2> changedKeys = new ArrayList<>();
}
