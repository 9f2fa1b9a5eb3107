/*
 * Three validation levels declared from HIGH down to LOW, so ordinals rise as level falls.
 */
package com.renretix.useraccount.v2.domain.model

enum class ValidationLevel {
    HIGH,
    MEDIUM,
    LOW;
}
