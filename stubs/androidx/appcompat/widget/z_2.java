// Stand-in for Play Billing (not served here): ProductDetailsParams.Builder, b = product details, c = offer token.
package androidx.appcompat.widget;

import defaults.DefaultMarker;

public final class z_2 {
    public Object b;
    public Object c;

    public z_2(DefaultMarker unused) {
    }
}
