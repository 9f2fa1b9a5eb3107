/*
 * Clears the stored satisfaction-survey preferences. Three keys go on every call, and the days key
 * goes only when clearing on logout.
 */
package com.renretix.utils.care

import com.renretix.utils.Preferences

object OnlineHelpUtils {

    const val ZERO_VALUE = 0

    fun cleanOnlineHelpData(isLogout: Boolean){
        Preferences.removePersonalizationAttribute("pref_csat_survey_deflection")
        Preferences.removePersonalizationAttribute("pref_csat_survey_session")
        Preferences.removePersonalizationAttribute("pref_csat_survey_global_entity")
        if(isLogout) Preferences.removePersonalizationAttribute("pref_csat_survey_days")
    }

}
