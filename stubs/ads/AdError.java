// Stand-in for AdMob (not served here): an ad error; b is its message.
package ads;

public class AdError {
    public final int a;
    public final String b;

    public AdError(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
