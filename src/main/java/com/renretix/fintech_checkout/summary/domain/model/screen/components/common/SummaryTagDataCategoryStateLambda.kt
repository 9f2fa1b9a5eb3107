package com.renretix.fintech_checkout.summary.domain.model.screen.components.common

import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fintech_checkout.summary.presentation.extensions.toCamelCase
import kotlin.jvm.internal.Lambda

/**
 * Resolves the tag's category to a [TagStyle.State], or null when it does not match one.
 */
internal class SummaryTagDataCategoryStateLambda(private val tagData: SummaryTagData) :
    Lambda<TagStyle.State?>(0), () -> TagStyle.State? {
    /**
     * The category is converted to camel case to match enum constant names. A null category or an
     * unmatched name yields null.
     */
    override fun invoke(): TagStyle.State? = tagData.category?.toCamelCase()?.let { str ->
        try {
            TagStyle.State.valueOf(str)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
