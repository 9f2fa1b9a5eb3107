/*
 * Three-value enum that ComplianceState stores and parcels by constant name.
 */
package com.renretix.models.compliance

enum class ComplianceStateType {
    AGREED,
    NOT_AGREED,
    ERROR
}
