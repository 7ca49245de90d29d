// Stand-in for Firebase Realtime Database (not served here): IndexedNode, a node (a) with its
// children in index (c) order; d() puts a child.
package u7;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ArrayList;

public final class m_2 implements Iterable<q_2>, model.MethodDescriptor {
    public final t a;
    public final List<q_2> b;
    public final l_2 c;

    public m_2(t node, l_2 index) {
        this(node, index, null);
    }

    public m_2(t node, l_2 index, Object indexed) {
        this.a = node;
        this.c = index;
        this.b = new ArrayList<>();
        node.children().forEach(b::add);
        b.sort(index);
    }

    public m_2 d(c_2 key, t child) {
        Map<c_2, t> children = new LinkedHashMap<>();
        for (q_2 named : b) {
            children.put(named.a, named.b);
        }
        if (child.D()) {
            children.remove(key);
        } else {
            children.put(key, child);
        }
        // The rebuilt node carries no priority, while Firebase's IndexedNode.updateChild keeps the
        // old node's priority.
        return new m_2(children.isEmpty() ? k_2.e : new d_2(children), c);
    }

    @Override
    public Iterator<q_2> iterator() {
        return b.iterator();
    }
}
