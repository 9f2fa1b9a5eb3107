/*
 * Stores two string-to-string maps whose JSON keys, shown and clicked, differ from the Kotlin
 * property names.
 */
package com.renretix.loyalty_program.services.plusfixedbanner.dtos

import com.google.gson.annotations.SerializedName

data class TrackingComponent(
    @field:SerializedName("shown") val mapShowedTracking: Map<String, String>,
    @field:SerializedName("clicked") val mapClickedTracking: Map<String, String>
)
