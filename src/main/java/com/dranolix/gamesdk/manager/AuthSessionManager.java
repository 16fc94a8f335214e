/*
 * Holds one auth callback for the process in a lazily created singleton. A set replaces any
 * earlier callback, and get returns null until one has been set.
 */
package com.dranolix.gamesdk.manager;

import com.dranolix.gamesdk.callback.OUniAuthCallBack;

public class AuthSessionManager {
    private static AuthSessionManager instance;
    private OUniAuthCallBack authCallBack;

    public static AuthSessionManager getInstance() {
        if (instance == null) {
            instance = new AuthSessionManager();
        }
        return instance;
    }

    public OUniAuthCallBack getAuthCallBack() { return authCallBack; }
    public void setAuthCallBack(OUniAuthCallBack authCallBack) { this.authCallBack = authCallBack; }
}
