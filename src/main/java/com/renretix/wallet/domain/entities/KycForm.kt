/*
 * Pairs a form title with its ordered list of FormQuestion entries.
 */
package com.renretix.wallet.domain.entities

data class KycForm(
    val title: String,
    val formQuestions: List<FormQuestion>
)
