/*
 * IOException with a fixed message reporting that a PDF password failed to decrypt.
 */
package app.pdf;

import java.io.IOException;

public final class IncorrectPasswordException extends IOException {
    public IncorrectPasswordException() {
        super("Cannot decrypt PDF, the password is incorrect");
    }
}
