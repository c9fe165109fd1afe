// Stand-in for Firebase instance-id's InstanceIdResult (not served by the registries here): the
// instance id and its push token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
