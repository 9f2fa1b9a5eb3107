/*
 * Pairs each orchestrator event constant with its string value; the home values drop the
 * ORCHESTRATOR_EVENT_ prefix.
 */
package com.renretix.home_bdui.services.actions

enum class OrchestratorEvent(val value: String) {
    ORCHESTRATOR_EVENT_HOME_HIDDEN("HOME_HIDDEN"),
    ORCHESTRATOR_EVENT_HOME_SHOWN("HOME_SHOWN"),
    ORCHESTRATOR_EVENT_HOME_LOADED("HOME_LOADED"),
    COACHMARK_SHOWN("COACHMARK_SHOWN")
}
