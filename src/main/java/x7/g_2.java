/*
 * Context that takes a string or a boolean value; each call returns a g_2, so calls can chain.
 */
package x7;

import java.io.IOException;

/** firebase-encoders' ValueEncoderContext under its short name: a and c add a value. */
public interface g_2 {
    g_2 a(String value) throws IOException;

    g_2 c(boolean value) throws IOException;
}
