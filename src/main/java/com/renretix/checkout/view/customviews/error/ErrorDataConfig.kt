/*
 * Holds the texts and click actions that an error view shows, plus a builder that collects them
 * one setter at a time. The secondary call to action and its action are optional and default to
 * null, so a configuration with only a primary button is valid.
 */
package com.renretix.checkout.view.customviews.error

data class ErrorDataConfig(
    val title: String,
    val description: String,
    val primaryCta: String,
    val secondaryCta: String? = null,
    val primaryAction: ErrorViewAction,
    val secondaryAction: ErrorViewAction? = null
) {

    /**
     * title, description, primaryCta and primaryAction are lateinit, so each must be set before
     * build(); reading one that was never set throws UninitializedPropertyAccessException.
     */
    class Builder() {
        private lateinit var title: String
        private lateinit var description: String
        private lateinit var primaryCta: String
        private var secondaryCta: String? = null
        private lateinit var primaryAction: ErrorViewAction
        private var secondaryAction: ErrorViewAction? = null

        fun title(title: String) = apply { this.title = title }
        fun description(description: String) = apply { this.description = description }
        fun primaryCta(primaryCta: String) = apply { this.primaryCta = primaryCta }
        fun secondaryCta(secondaryCta: String) = apply { this.secondaryCta = secondaryCta }
        fun primaryAction(primaryAction: ErrorViewAction) = apply { this.primaryAction = primaryAction }
        /**
         * Unlike secondaryCta, this setter accepts null, so a caller can clear an action set
         * earlier.
         */
        fun secondaryAction(secondaryAction: ErrorViewAction?) = apply { this.secondaryAction = secondaryAction }
        fun build() = ErrorDataConfig(title, description, primaryCta, secondaryCta, primaryAction, secondaryAction)
    }
}
