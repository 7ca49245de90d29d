// Stand-in for Firebase Realtime Database (not served here): NodeFilter. a updates a child, h a
// whole node, d the priority; e says whether it filters, f is its index, c its inner filter.
package s7;

public interface b_2 extends settings.Settings {
    u7.m_2 a(u7.m_2 node, u7.c_2 key, u7.t child, m7.f_2 path, a_2 source, q1.b0_2 accumulator);

    j5.e6_2 c();

    u7.m_2 d(u7.m_2 node, u7.t priority);

    boolean e();

    u7.l_2 f();

    u7.m_2 h(u7.m_2 oldNode, u7.m_2 newNode, q1.b0_2 accumulator);
}
