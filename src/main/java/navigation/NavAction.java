/*
 * Only passes the action id to k1.a_2's constructor.
 */
package navigation;

/** ActionOnlyNavDirections under the sign-in screen's name. */
public final class NavAction extends k1.a_2 {
    public NavAction(int actionId) {
        super(actionId);
    }
}
