package com.renretix.commons.location.maps

import android.location.Location

/**
 * @suppress
 */
interface LocationSource {

    /**
     * Activates the location source. Once activated, the maps framework will immediately start
     * requesting location updates. The location source should not stop the location updates until
     * [deactivate] is called.
     *
     * @param onLocationChangedListener the listener to notify about location updates.
     */
    fun activate(onLocationChangedListener: OnLocationChangedListener?)

    /**
     * Deactivates the location source; no more location updates are required. After this method is
     * called, the maps framework will no longer hold a reference to the listener provided in
     * [activate], and so the location source should clean up all references to that listener.
     */
    fun deactivate()

    /**
     * Receives updates only between activate and deactivate; the source must drop its reference to
     * this listener once deactivate is called.
     */
    interface OnLocationChangedListener {
        // Called with each new fix while the source is active.
        fun onLocationChanged(location: Location)
    }
}
