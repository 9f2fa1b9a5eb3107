/*
 * Holds a status, detail text and the names of pending steps.
 */
package com.renretix.wallet.domain.entities

data class KycComplianceResp(
    val status: String,
    val detail: String,
    val pendingSteps: Array<String>
)
