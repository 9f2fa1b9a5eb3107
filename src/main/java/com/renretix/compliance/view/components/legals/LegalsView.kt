/*
 * A text view whose terms-and-conditions and privacy-policy phrases become tappable in a themeable
 * color. Each tap is reported to a single listener as the matching LegalType.
 */
package com.renretix.compliance.view.components.legals

import android.content.Context
import android.util.AttributeSet
import com.renretix.compliance.domain.models.legal.LegalType
import compliance.R

internal class LegalsView(context: Context, attrs: AttributeSet) : SpannableTextView(context, attrs) {

    private var spannableColor: Int
    private var onLegalClicked: ((LegalType) -> Unit)? = null

    init {
        // Falls back to the white color resource when spannableColor is absent, and the typed
        // array is recycled even if reading fails.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.LegalsView, 0, 0)
        try {
            spannableColor = typedArray.getColor(
                R.styleable.LegalsView_spannableColor,
                typedArray.resources.getColor(colors.R.color.white, null)
            )
        } finally {
            typedArray.recycle()
        }

        // A phrase from resources gets a span only if it appears in the layout's text; otherwise
        // it is skipped silently. Both spans must be set before applySpannableText.
        setClickableSpan(
            spanText = getContext().getString(R.string.span_terms_and_conditions),
            onClick = ::onTermsAndConditionsClicked,
            color = spannableColor
        )

        setClickableSpan(
            spanText = getContext().getString(R.string.span_privacy_policy),
            onClick = ::onPrivacyPolicyClicked,
            color = spannableColor
        )

        applySpannableText()
    }

    /**
     * Only one listener is kept, and taps made before it is set are ignored.
     */
    fun setLegalClickListener(onLegalClicked: (LegalType) -> Unit) {
        this.onLegalClicked = onLegalClicked
    }

    private fun onTermsAndConditionsClicked() {
        onLegalClicked?.invoke(LegalType.TERMS_AND_CONDITIONS)
    }

    private fun onPrivacyPolicyClicked() {
        onLegalClicked?.invoke(LegalType.PRIVACY_POLICY)
    }
}
