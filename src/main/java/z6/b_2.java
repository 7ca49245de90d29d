package z6;

/**
 * firebase-measurement-connector's AnalyticsConnector under its short name; the app's logger
 * implements it with its own logEvent and no other member.
 */
public interface b_2 {
}
