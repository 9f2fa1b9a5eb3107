/*
 * Process-wide mutable survey flags, starting from the defaults in Constants.
 */
package com.renretix.helpcenter.utils

import java.util.ArrayList

object HelpCenterFlagsRepository {
    var isSurveyEnabled: Boolean = false
    var showSurveyDays = Constants.DEFAULT_DAYS_VALUE

    // Known invalid CCR codes
    var invalidCRRList: ArrayList<String> = arrayListOf(Constants.INVALID_CCR)
}
