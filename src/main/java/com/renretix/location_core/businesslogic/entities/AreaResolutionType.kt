/*
 * Closed set of three area resolution levels: unresolved, approximate and exact.
 */
package com.renretix.location_core.businesslogic.entities

sealed class AreaResolutionType {
    object Unresolved : AreaResolutionType()
    object Approximate : AreaResolutionType()
    object Exact: AreaResolutionType()
}
