/*
 * Passes the action id unchanged to the k1.a_2 constructor and adds nothing else.
 */
package app.navigation;

/** ActionOnlyNavDirections under the detection helpers' name. */
public final class ActionDirections extends k1.a_2 {
    public ActionDirections(int actionId) {
        super(actionId);
    }
}
