// Stand-in for Firebase Realtime Database (not served here): ChildrenNode, a node with children.
package u7;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class d_2 implements t {
    public final TreeMap<c_2, t> childMap;

    public d_2(Map<c_2, t> children) {
        this.childMap = new TreeMap<>(children);
    }

    @Override
    public boolean D() {
        return childMap.isEmpty();
    }

    @Override
    public t C(t priority) {
        // The priority is dropped, while Firebase's ChildrenNode returns a copy that carries it.
        return this;
    }

    @Override
    public Iterable<q_2> children() {
        List<q_2> named = new ArrayList<>();
        childMap.forEach((key, node) -> named.add(new q_2(key, node)));
        return named;
    }
}
