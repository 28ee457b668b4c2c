// Stand-in for firebase-auth (com.google.firebase.auth.FirebaseAuthException): an auth failure with its error code; raised by the chat SDK stand-in's local accounts.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {

    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
