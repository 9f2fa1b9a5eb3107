/*
 * Forwards the survey flow's opinion-button event to a BaseOrdersViewModel held in a static field.
 * isEnable is passed through unchanged.
 */
package com.renretix.userorders.events

import com.renretix.commons.flows.feedback.SingleSurveyEventFlow
import com.renretix.userorders.viewmodels.BaseOrdersViewModel

class SingleSurveyEventFlowImpl : SingleSurveyEventFlow {
    override fun disableOpinionButtonEvent(isEnable: Boolean) {
        baseOrdersViewModel.setMyOpinionDisable(isEnable)
    }

    companion object {
        /**
         * This must be assigned before any event arrives, or the access throws.
         */
        lateinit var baseOrdersViewModel: BaseOrdersViewModel
    }
}
