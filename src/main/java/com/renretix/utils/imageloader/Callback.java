/*
 * Deprecated success and error hooks, both no-ops by default; RequestGlide calls them from its
 * listener.
 */
package com.renretix.utils.imageloader;

@Deprecated
public abstract class Callback {
    public void onSuccess(){

    }
    public void onError(){

    }
}
