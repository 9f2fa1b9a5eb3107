/*
 * Listener contract with one no-argument method, onPinDown, for pin-down notifications.
 */
package com.renretix.activities.callbacks;

public interface PinDownCallback
{
    void onPinDown();
}
