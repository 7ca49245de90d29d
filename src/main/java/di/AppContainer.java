package di;

/** The detection view model's rateLimiter; nothing in the app reads it. */
public final class AppContainer {
    public final int limit;

    public AppContainer(int limit) {
        this.limit = limit;
    }
}
