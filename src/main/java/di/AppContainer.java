/*
 * Created with an int limit; the class has no fields or methods beyond its constructor.
 */
package di;

/** The detection view model's rateLimiter; nothing in the app reads it. */
public final class AppContainer {
    public AppContainer(int limit) {
    }
}
