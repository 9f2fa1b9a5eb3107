package com.renretix.fintech_checkout.summary.domain.model.screen.components.common

import com.renretix.fintech_checkout.summary.presentation.extensions.toCamelCase
import kotlin.jvm.internal.Lambda

/**
 * Formats the tag's icon key as a lower-case camel-case name.
 */
internal class SummaryTagDataIconFormattedLambda(private val tagData: SummaryTagData) :
    Lambda<String?>(0), () -> String? {
    /**
     * Camel-casing runs first and lower-casing second, so the result is fully lower case with
     * separators removed.
     */
    override fun invoke(): String? = tagData.icon?.toCamelCase()?.lowercase()
}
