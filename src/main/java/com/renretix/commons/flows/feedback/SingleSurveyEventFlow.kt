/*
 * Declares one callback that takes a Boolean for the opinion button event.
 */
package com.renretix.commons.flows.feedback

interface SingleSurveyEventFlow{
    fun disableOpinionButtonEvent(isEnable: Boolean)
}
