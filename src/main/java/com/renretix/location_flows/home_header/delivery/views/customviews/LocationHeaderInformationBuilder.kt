/*
 * Creates the header view inside a given parent and forwards location models to it.
 */
package com.renretix.location_flows.home_header.delivery.views.customviews

import android.view.ViewGroup
import com.renretix.location_flows.core.delivery.models.HeaderLocationUiModel

public class LocationHeaderInformationBuilder {

    public var locationHeaderInformation: LocationHeaderInformation? = null

    public fun init(
        viewRoot: ViewGroup
    ) {
        val context = viewRoot.context
        // Each init adds a fresh view to the parent and keeps only the newest reference.
        viewRoot.addView(
            LocationHeaderInformationView(
                context
            ).also { locationHeaderInformation = it }.view
        )
    }

    public fun setData(header: HeaderLocationUiModel) {
        // Before init runs, this call does nothing because the reference is still null.
        locationHeaderInformation?.setData(header)
    }

}
