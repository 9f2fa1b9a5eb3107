package com.renretix.models.tracking

import java.io.Serializable

/**
 * The older tag-manager campaign model, still read from local storage written by earlier app
 * versions (Preferences converts it to routing's GTMTracking).
 */
class GTMTracking(
    var utm_source: String? = null,
    var utm_campaign: String? = null,
    var utm_medium: String? = null,
) : Serializable {
    private companion object {
        private const val serialVersionUID = 1L
    }
}
