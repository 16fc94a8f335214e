package com.dranolix.gamesdk.callback;

/**
 * Result of one step such as a dialog: actionCode 1 means accepted.
 */
public interface OUniActionCallBack {
    void onActionResult(int actionCode, Object object);
}
