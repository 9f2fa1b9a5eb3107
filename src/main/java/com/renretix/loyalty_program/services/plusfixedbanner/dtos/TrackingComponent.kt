package com.renretix.loyalty_program.services.plusfixedbanner.dtos

import kl.b_2

/**
 * The keys "shown" and "clicked" map to Kotlin names that differ, so renaming a property keeps its
 * JSON key.
 */
data class TrackingComponent(
    @field:b_2("shown") val mapShowedTracking: Map<String, String>,
    @field:b_2("clicked") val mapClickedTracking: Map<String, String>
)
