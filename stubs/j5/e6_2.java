// Stand-in for Firebase Realtime Database (not served here): IndexedFilter, which applies every
// change and records the changed keys.
package j5;

public final class e6_2 implements s7.b_2 {
    public final u7.l_2 index;

    public e6_2(u7.l_2 index, int selector) {
        this.index = index;
    }

    @Override
    public u7.m_2 a(u7.m_2 node, u7.c_2 key, u7.t child, m7.f_2 path, s7.a_2 source, q1.b0_2 accumulator) {
        // The key is recorded whether or not the child actually changed, while Firebase's
        // IndexedFilter records only real additions, removals and changes.
        accumulator.changedKeys.add(key);
        return node.d(key, child);
    }

    @Override
    public e6_2 c() {
        return this;
    }

    @Override
    public u7.m_2 d(u7.m_2 node, u7.t priority) {
        return node;
    }

    @Override
    public boolean e() {
        return false;
    }

    @Override
    public u7.l_2 f() {
        return index;
    }

    @Override
    public u7.m_2 h(u7.m_2 oldNode, u7.m_2 newNode, q1.b0_2 accumulator) {
        for (u7.q_2 child : newNode) {
            accumulator.changedKeys.add(child.a);
        }
        return newNode;
    }
}
