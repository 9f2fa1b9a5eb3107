/*
 * Defines two authentication states, each paired with its tracking string value.
 */
package com.renretix.location_flows.on_boarding.tracking.domain.entities

enum class StatesUserAuthentication(val value: String) {
    PROFILE("mi_perfil"),
    LOGIN("ingresar")
}
