/*
 * Two-value enum that ComplianceState stores and parcels by constant name.
 */
package com.renretix.models.compliance

enum class ComplianceExitPoint {
    COMPLIANCE_CHECK_STEP,
    AGREEMENT_STEP
}
