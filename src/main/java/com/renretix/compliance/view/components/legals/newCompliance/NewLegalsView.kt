/*
 * Makes the terms-and-conditions and privacy-policy phrases of a legal notice tappable, and
 * reports each tap as a LegalType through an optional callback. The link color comes from the
 * LegalsView styled attribute and falls back to the theme white. The spans are attached in the
 * constructor, so the layout text must already contain both phrases.
 */
package com.renretix.compliance.view.components.legals.newCompliance

import android.content.Context
import android.util.AttributeSet
import com.renretix.compliance.R
import com.renretix.compliance.domain.models.legal.LegalType
import com.renretix.theme.R as ThemeR

class NewLegalsView(context: Context, attrs: AttributeSet) : NewSpannableTextView(context, attrs) {

    private var spannableColor: Int
    private var onLegalClicked: ((LegalType) -> Unit)? = null

    private fun onTermsAndConditionsClicked() {
        onLegalClicked?.invoke(LegalType.TERMS_AND_CONDITIONS)
    }

    private fun onPrivacyPolicyClicked() {
        onLegalClicked?.invoke(LegalType.PRIVACY_POLICY)
    }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LegalsView,
            0,
            0
        )

        try {
            spannableColor = typedArray.getColor(
                R.styleable.LegalsView_spannableColor,
                typedArray.resources.getColor(ThemeR.color.white, null)
            )
        } finally {
            // Recycling in finally releases the TypedArray even if getColor throws, so it must not
            // be read after this.
            typedArray.recycle()
        }

        addClickableSpan(
            getContext().getString(R.string.span_terms_and_conditions),
            onClick = {
                onTermsAndConditionsClicked()
            },
            spannableColor
        )
        addClickableSpan(
            getContext().getString(R.string.span_privacy_policy),
            onClick = {
                onPrivacyPolicyClicked()
            },
            spannableColor
        )
        // The spans are not shown until this is called, because they were added to a hidden copy
        // of the text.
        applySpannableText()
    }
}
