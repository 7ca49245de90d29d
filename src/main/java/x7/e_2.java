/*
 * Context that adds a named field holding an object, an int or a long; each adder returns an e_2,
 * so calls can chain.
 */
package x7;

import java.io.IOException;

/** firebase-encoders' ObjectEncoderContext under its short name: b, d and e add a field. */
public interface e_2 {
    e_2 b(c_2 field, Object value) throws IOException;

    e_2 d(c_2 field, int value) throws IOException;

    e_2 e(c_2 field, long value) throws IOException;
}
