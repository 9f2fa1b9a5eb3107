package com.renretix.location_flows.commons

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Marks Location classes and functions with the flow version they belong to.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class ExperimentalLocation(val version: String) {
    /**
     * Only flow version value declared; the annotation has SOURCE retention, so it is never
     * visible at runtime.
     */
    companion object {
        const val V2 = "V2"
    }
}
