/*
 * Declares the host lifecycle calls a wrapped map view expects, plus its Android View and
 * asynchronous map retrieval.
 */
package com.renretix.commons.location.maps

import android.os.Bundle
import android.view.View

interface PeyaMapViewWrapper {
    val view: View
    fun onCreate(savedInstanceState: Bundle?)
    fun onResume()
    fun onPause()
    fun onSaveInstanceState(outState: Bundle?)
    fun onLowMemory()
    fun onDestroy()
    fun getMapAsync(callback: OnMapReadyCallback)
}
