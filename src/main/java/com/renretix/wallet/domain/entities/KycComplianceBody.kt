/*
 * Pairs a document ID with the KYC form answers given for it.
 */
package com.renretix.wallet.domain.entities

data class KycComplianceBody(
    val documentId: Long,
    val formValues: List<KycFormValue>
)
