// Stand-in for Firebase Realtime Database (not served here): NamedNode, a child with its key (a);
// c is the first of all.
package u7;

public final class q_2 implements model.ProvidedValue {
    public static final q_2 c = new q_2(c_2.b, k_2.e);

    public final c_2 a;
    public final t b;

    public q_2(c_2 key, t node) {
        this.a = key;
        this.b = node;
    }
}
