/*
 * Selects which gendered lead-in string getVerticalText puts before a vertical's singular name.
 */
package com.renretix.repository.verticaltext

enum class VerticalType {
    THIS,
    THESE,
    THE,
    TO,
    THE_LOWERCASE,
    THIS_LOWERCASE,
    OTHER,
}
