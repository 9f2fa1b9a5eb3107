/*
 * A text view that turns the terms-and-conditions and privacy-policy phrases in its text into
 * colored, clickable spans. A tap records an analytics event and then opens the matching URL in a
 * web view screen. Construction reads the span color from the XML attributes first, then registers
 * both spans and applies them, so the color is known before any span is added. URL building and
 * tracking are left to the injected controller, and a missing URL means nothing opens.
 */
package com.renretix.useraccount.v2.delivery.legal.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.renretix.base_webview.ui.WebViewActivity
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.useraccount.R
import com.renretix.useraccount.v2.delivery.legal.LegalType
import com.renretix.useraccount.v2.delivery.legal.LegalUrl
import com.renretix.useraccount.v2.delivery.spannable.SpannableTextView
import org.koin.core.component.inject

class LegalsView(
    context: Context,
    attributeSet: AttributeSet
) : SpannableTextView(context, attributeSet), PeyaKoinComponent {

    private val viewController by inject<LegalsViewController>()

    private var spannableColor: Int = 0

    init {
        val styledAttrs = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.LegalsView,
            0,
            0
        )

        try {
            spannableColor = styledAttrs.getColor(
                R.styleable.LegalsView_spannableColor,
                ResourcesCompat.getColor(styledAttrs.resources, R.color.white, null)
            )
        } finally {
            // Recycling inside finally returns the typed array even if reading the color throws.
            styledAttrs.recycle()
        }

        setupLegalLinks()
    }

    private fun findTitle(type: LegalType): String {
        return when (type) {
            LegalType.TERMS_AND_CONDITIONS -> context.getString(R.string.span_terms_and_conditions)
            LegalType.PRIVACY_POLICY -> context.getString(R.string.span_privacy_policy)
        }
    }

    private fun onLegalClicked(type: LegalType) {
        viewController.trackLegalsClick(type)
        viewController.getLegalUrl(type)?.let { legalUrl -> openLegalUrl(legalUrl) }
    }

    private fun openLegalUrl(legalUrl: LegalUrl) {
        // The web view title comes from the same string resource as the tapped phrase, so the
        // screen heading matches the link text.
        val legalIntent: Intent = WebViewActivity.getIntent(context, findTitle(legalUrl.type), legalUrl.url)
        context.startActivity(legalIntent)
    }

    private fun setupLegalLinks() {
        setupTermsAndConditions()
        setupPrivacyPolicy()
        // Both spans are registered before this call applies them.
        applySpans()
    }

    private fun setupPrivacyPolicy() {
        val privacyPolicyText = context.getString(R.string.span_privacy_policy)
        addClickableSpan(privacyPolicyText, { onLegalClicked(LegalType.PRIVACY_POLICY) }, spannableColor)
    }

    private fun setupTermsAndConditions() {
        val termsAndConditionsText = context.getString(R.string.span_terms_and_conditions)
        addClickableSpan(termsAndConditionsText, { onLegalClicked(LegalType.TERMS_AND_CONDITIONS) }, spannableColor)
    }
}
