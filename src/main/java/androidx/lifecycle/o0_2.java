/*
 * Routes each LiveData change to a, so implementers write only a.
 */
package androidx.lifecycle;

/** Observer, whose onChanged the app writes as a(). */
public interface o0_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
