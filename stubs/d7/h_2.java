// Stand-in for Firebase Auth (not served here): a refused request; a is its error message.
package d7;

public final class h_2 extends Exception {
    public final String a;

    public h_2(String message) {
        super(message);
        this.a = message;
    }
}
