package com.renretix.activities.callbacks;

/**
 * Implemented by activities that must wait for the app initialization check before continuing
 * their own setup.
 */
public interface AppInitInheritanceCallback
{
    /**
     * This method is executed only when check AppInit is ended over the current activity
     */
    void appInitEndedCallback();
}
