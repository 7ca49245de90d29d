/*
 * Callback that writes an object's fields into a context and may throw IOException.
 */
package x7;

import java.io.IOException;

/** firebase-encoders' ObjectEncoder under its short name: a writes a value's fields to a context. */
public interface d_2 {
    void a(Object value, Object context) throws IOException;
}
