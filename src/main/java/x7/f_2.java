/*
 * Callback that writes a single value into a context and may throw IOException.
 */
package x7;

import java.io.IOException;

/** firebase-encoders' ValueEncoder under its short name: a writes a value to a context. */
public interface f_2 {
    void a(Object value, Object context) throws IOException;
}
