package com.renretix.fintech_checkout.summary.domain.model.screen.components.common

import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import kotlin.jvm.internal.Lambda

/**
 * Resolves the tag's size to a [TagSizes], or null when it does not match one.
 */
internal class SummaryTagDataTagSizeLambda(private val tagData: SummaryTagData) :
    Lambda<TagSizes?>(0), () -> TagSizes? {
    /**
     * Unlike the other resolvers, the size is looked up as given, so it must match the constant
     * name exactly, including case.
     */
    override fun invoke(): TagSizes? = tagData.size?.let {
        try {
            TagSizes.valueOf(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
