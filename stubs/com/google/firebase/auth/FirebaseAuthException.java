// Stand-in for Firebase Auth (not served here): a refused request, with Firebase's error code.
package com.google.firebase.auth;

/**
 * Extends Exception here, whereas Firebase's extends FirebaseException.
 */
public class FirebaseAuthException extends Exception {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
