package com.renretix.fintech_checkout.summary.domain.model.screen.components.common

import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fintech_checkout.summary.presentation.extensions.capitalize
import kotlin.jvm.internal.Lambda

/**
 * Resolves the tag's border radius to a [BorderRadiusTag], or null when it does not match one.
 */
internal class SummaryTagDataBorderRadiusTagLambda(private val tagData: SummaryTagData) :
    Lambda<BorderRadiusTag?>(0), () -> BorderRadiusTag? {
    /**
     * The radius is capitalized before lookup, so "rounded" can match a "Rounded" constant. A null
     * radius or an unknown name gives null instead of throwing.
     */
    override fun invoke(): BorderRadiusTag? =
        tagData.borderRadius?.let { capitalize(it) }?.let { str ->
            try {
                BorderRadiusTag.valueOf(str)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
}
