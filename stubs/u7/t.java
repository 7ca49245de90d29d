// Stand-in for Firebase Realtime Database (not served here): Node, a value in the tree.
// D() is isEmpty, C() updatePriority; children() lists a node's children in key order.
package u7;

import java.util.Collections;

public interface t extends model.Version {
    boolean D();

    t C(t priority);

    default Iterable<q_2> children() {
        return Collections.emptyList();
    }
}
