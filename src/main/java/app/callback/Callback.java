package app.callback;

/** A role of StartupTaskListener that declares no member of its own. */
public interface Callback {
}
