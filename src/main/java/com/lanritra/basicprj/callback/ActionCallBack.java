/*
 * Declares no methods, and the tests pass null wherever one is expected.
 */
package com.lanritra.basicprj.callback;

public interface ActionCallBack {
}
