// Stand-in for Firebase Instance ID (com.google.firebase.iid, not served): the app's instance id token.
package com.google.firebase.iid;

/** The result of asking for this app instance's id: its push token. */
public interface InstanceIdResult {
    String getToken();
}
