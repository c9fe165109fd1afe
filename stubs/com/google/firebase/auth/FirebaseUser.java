// Stand-in for Firebase Auth's signed-in user (not served by the registries here).
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getDisplayName();
}
