/*
 * Returns its value on the first takeOnce call; every later call returns null.
 */
package app.welnorex;

public final class OnceValue {
	public final Object value;
	public boolean consumed;

	public OnceValue(Object value) {
        this.value = value;
    }

	public final Object takeOnce()
	{
		if (this.consumed) {
			return null;
		}
		else {
			this.consumed = true;
			return this.value;
		}
	}
}
