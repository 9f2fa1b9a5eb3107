/*
 * Names two form types, each with a string value equal to its constant name.
 */
package com.renretix.user_checkin_addresses.cross.bdui.services.sources.remote

enum class FormType(val value: String) {
    GATED_COMMUNITY("GATED_COMMUNITY"),
    ARENA("ARENA")
}
