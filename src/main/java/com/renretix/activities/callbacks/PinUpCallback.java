package com.renretix.activities.callbacks;

/**
 * This interface is being used in the activities that use the PinUp slide view.
 */
public interface PinUpCallback {
    /**
     * This method is called when the pin button is clicked.
     */
    void onPinUp();
}
