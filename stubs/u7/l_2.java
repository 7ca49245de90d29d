// Stand-in for Firebase Realtime Database (not served here): Index, the order of children (by key
// here); c() makes a bound, d() is the bound after all children.
package u7;

import java.util.Comparator;

public class l_2 implements Comparator<q_2>, model.Transport {
    @Override
    public int compare(q_2 first, q_2 second) {
        return first.a.compareTo(second.a);
    }

    public q_2 c(c_2 name, t value) {
        return new q_2(name, value);
    }

    public q_2 d() {
        return new q_2(c_2.c, k_2.e);
    }
}
