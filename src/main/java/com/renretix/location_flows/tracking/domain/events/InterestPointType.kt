/*
 * Maps each interest point kind to a string value, with DEFAULT as "not_set".
 */
package com.renretix.location_flows.tracking.domain.events

enum class InterestPointType(val value: String) {
    SEARCHED("searched"),
    SELECTED("selected"),
    DEFAULT("not_set")
}
