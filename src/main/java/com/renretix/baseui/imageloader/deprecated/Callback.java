/*
 * Optional no-op hooks that a load reports to after it succeeds or fails.
 */
package com.renretix.baseui.imageloader.deprecated;

@Deprecated
public abstract class Callback {
    public void onSuccess() {
    }

    public void onError() {
    }
}
