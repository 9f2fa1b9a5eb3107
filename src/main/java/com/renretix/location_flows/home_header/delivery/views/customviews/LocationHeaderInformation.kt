/*
 * Contract for a header component that exposes its Android view and shows a location model.
 */
package com.renretix.location_flows.home_header.delivery.views.customviews

import android.view.View
import com.renretix.location_flows.core.delivery.models.HeaderLocationUiModel

interface LocationHeaderInformation {
    val view: View
    fun setData(header: HeaderLocationUiModel)
}
