/*
 * Holds two image strings, one for before an action and one after.
 */
package com.renretix.challenges.domain.entities

data class Images(
    val beforeAction: String,
    val afterAction: String
)
