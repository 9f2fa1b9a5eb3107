/*
 * Supplies the location fragment by creating a new expanded location-header fragment on each call.
 */
package com.renretix.location

import androidx.fragment.app.Fragment
import com.renretix.activities.LocationHeaderExpandedFragment
import com.renretix.commons.flows.LocationFlows

class LocationFlowsImp() : LocationFlows {
    override fun getLocationFragment(): Fragment = LocationHeaderExpandedFragment.newInstance()
}
