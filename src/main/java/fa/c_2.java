/*
 * Has one method, f(), that returns the object's underlying PDF value as a b_2.
 */
package fa;

import aa.b_2;

/** pdfbox-android's COSObjectable under its short name: f is the PDF value it stands on. */
public interface c_2 {
    b_2 f();
}
