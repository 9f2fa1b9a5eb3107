/*
 * Carries a tips configuration reply, whose other, texts and tips may be null.
 */
package com.renretix.tips.services.dtos.v2

data class TipsConfigurationResponse(
    val configurationId: String,
    val displayAs: String,
    val other: Other?,
    val status: String,
    val texts: List<Text>?,
    val tips: List<Tip>?,
)
