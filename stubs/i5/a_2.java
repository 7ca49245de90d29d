// Stand-in for Google Analytics' measurement SDK (AppMeasurementSdk; not served here): a is its
// client, whose zzz logs an event. No analytics service is reachable, so each event is kept in the
// process, in the order it was logged.
package i5;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final a_2 a = this;
    public final List<Bundle> events = new ArrayList<>();

    public void zzz(String origin, String name, Bundle params) {
        Bundle event = new Bundle(params);
        event.putString("origin", origin);
        event.putString("name", name);
        events.add(event);
    }
}
