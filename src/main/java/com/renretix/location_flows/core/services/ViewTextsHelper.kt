/*
 * Exposes string resource ids for location-flow texts that vary by country.
 */
package com.renretix.location_flows.core.services

import androidx.annotation.StringRes

public interface ViewTextsHelper {
    @get:StringRes
    public val outOfDeliveryMessageChangeUx: Int

    @get:StringRes
    public val titleDialogGpsDisabled: Int
}
