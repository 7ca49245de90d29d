// Stand-in for Firebase Realtime Database (not served here): EmptyNode (e), the node of no value.
package u7;

public final class k_2 implements t {
    public static final k_2 e = new k_2();

    private k_2() {
    }

    @Override
    public boolean D() {
        return true;
    }

    @Override
    public t C(t priority) {
        return this;
    }
}
