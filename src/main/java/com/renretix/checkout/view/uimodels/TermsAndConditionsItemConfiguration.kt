/*
 * Carries the mutable settings for a terms-and-conditions list item: an approval flag, a string
 * resource id for the text, the clickable link strings and an accepted date. Callers either use
 * the constructor directly or call build, which applies a block to a fresh Builder, and any field
 * the block leaves unset keeps its Builder default.
 */
package com.renretix.checkout.view.uimodels

import androidx.annotation.StringRes
import com.renretix.models.extensions.empty
import com.renretix.orderui.view.uimodels.ItemConfiguration

class TermsAndConditionsItemConfiguration(
    var termsAndConditionsApproved: Boolean,
    var termsAndConditionsTextToShow: Int,
    var termsAndConditionsClickableLinks: List<ClickableString>,
    var acceptedDate: String
) : ItemConfiguration() {

    private constructor(builder: Builder) : this(
        builder.termsAndConditionsApproved,
        builder.termsAndConditionsTextToShow,
        builder.termsAndConditionsClickableLinks,
        builder.acceptedDate
    )

    companion object {
        // Example: build { termsAndConditionsApproved = true } gives an approved item with text id
        // 0 and no links.
        inline fun build(block: Builder.() -> Unit): TermsAndConditionsItemConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var termsAndConditionsApproved: Boolean = false

        @StringRes
        var termsAndConditionsTextToShow: Int = 0
        var termsAndConditionsClickableLinks: List<ClickableString> = emptyList()
        var acceptedDate: String = String.empty()

        fun build(): TermsAndConditionsItemConfiguration = TermsAndConditionsItemConfiguration(this)
    }
}
