/*
 * Places a new LocationHeaderExpandedFragment into the frame whose id is given at construction,
 * through the stored FragmentManager. invoke is the only entry point and delegates to a private
 * extension that builds the fragment.
 */
package com.renretix.main.location

import androidx.activity.u_2
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import com.renretix.location_flows.home_header.delivery.views.fragments.LocationHeaderExpandedFragment

/**
 * Slides the delivery location header ([LocationHeaderExpandedFragment]) into the given frame.
 */
internal class ResolveSlideFragmentLocation(
    private val fragmentManager: FragmentManager,
    @IdRes private val frameId: Int,
) {

    suspend operator fun invoke() {
        fragmentManager.showLocationHeader(frameId)
    }

    private fun FragmentManager.showLocationHeader(@IdRes frameId: Int) {
        // A new fragment is created on every call, so no fragment state carries over from one
        // invocation to the next.
        val bottomSheet = LocationHeaderExpandedFragment()
        u_2.j(frameId, bottomSheet, this)
    }
}
