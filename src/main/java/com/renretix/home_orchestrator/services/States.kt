package com.renretix.home_orchestrator.services

/**
 * The states of the home's orchestration flow, in the order the flow may pass them; [value] is
 * the name each state has in the state machine.
 */
enum class States(val value: String) {
    IDLE("idle"),
    PRE_USER_INTEL("pre_user_intel"),
    USER_INTEL("user_intel"),
    PRE_JOKER("pre_joker"),
    JOKER("joker"),
    EXTERNAL_FLOWS("external_flows")
}
