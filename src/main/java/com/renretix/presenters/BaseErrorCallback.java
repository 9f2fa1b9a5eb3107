package com.renretix.presenters;

/**
 * Implemented by presenters that must react when a backend reports the service as down.
 */
public interface BaseErrorCallback {

    /**
     * A service returned the special error HTTP code 503.
     * A screen indicating that the system is down needs to be displayed.
     */
    void processUnavailableError();

}
