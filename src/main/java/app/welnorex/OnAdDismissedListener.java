/*
 * Called when an app open ad closes, fails to show or isn't ready.
 */
package app.welnorex;

public interface OnAdDismissedListener {

	void onAdDismissed();
}
