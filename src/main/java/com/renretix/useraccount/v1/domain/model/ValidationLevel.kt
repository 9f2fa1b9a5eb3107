/*
 * Three validation levels, declared in order from HIGH to LOW.
 */
package com.renretix.useraccount.v1.domain.model

enum class ValidationLevel {
    HIGH,
    MEDIUM,
    LOW
}
