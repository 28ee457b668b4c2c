// Stand-in for firebase-auth (com.google.firebase.auth.FirebaseAuthInvalidUserException): no account for the given identifier (code ERROR_USER_NOT_FOUND).
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends FirebaseAuthException {

    public FirebaseAuthInvalidUserException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
