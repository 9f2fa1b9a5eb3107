/*
 * Enumerates the three action kinds: native action, deeplink and bridge event.
 */
package com.renretix.groceries_common_components.businesslogic.entities

enum class ActionType {
    NATIVE_ACTION,
    DEEPLINK,
    BRIDGE_EVENT,
}
