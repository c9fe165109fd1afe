// Stand-in for Play in-app updates (play-core, not served by the registries here).
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
}
