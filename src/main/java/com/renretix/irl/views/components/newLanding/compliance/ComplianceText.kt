/*
 * Renders the legal consent line on the landing screen. LegalsText finds the terms and privacy
 * phrases inside a title string, underlines them and turns taps on them into a LegalType.
 * ComplianceText supplies the title and handles that LegalType: it first reports the click to
 * NewHomeViewModel with the origin, then opens the matching legal page.
 */
package com.renretix.irl.views.components.newLanding.compliance

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.renretix.compliance.domain.models.legal.LegalType
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.irl.views.landing.ui.newLanding.home.NewHomeViewModel
import irl.R
import legal.LegalNavigation

@Composable
fun ComplianceText(
    viewModel: NewHomeViewModel,
    origin: String?
) {
    // Read here, during composition, so that the click lambda, which runs later outside
    // composition, still has a Context for navigation.
    val context = LocalContext.current
    LegalsText(
        title = stringResource(
            id = R.string.irl_compliance_text_subtitle,
        ),
        onLegalClicked = { legalType ->
            when (legalType) {
                // The view model is notified before the page opens; every other LegalType is
                // ignored.
                LegalType.TERMS_AND_CONDITIONS -> {
                    viewModel.onTermsClicked(origin)
                    LegalNavigation.openTermsAndConditions(context)
                }

                LegalType.PRIVACY_POLICY -> {
                    viewModel.onPrivacyClicked(origin)
                    LegalNavigation.openPrivacyPolicy(context)
                }

                else -> {}
            }
        }
    )
}

@Composable
fun LegalsText(
    title: String,
    onLegalClicked: (LegalType) -> Unit
) {
    val termsText = stringResource(id = R.string.irl_span_terms_and_conditions)
    val policyText = stringResource(id = R.string.irl_span_privacy_policy)
    // indexOf returns -1 when the phrase is not in the title, and only its first occurrence gets a
    // link. Example: title "Read Terms" with phrase "Terms" gives start 5 and an exclusive end of
    // 10.
    val termsStart = title.indexOf(termsText)
    val termsEnd = termsText.length + termsStart
    val policyStart = title.indexOf(policyText)
    val policyEnd = policyText.length + policyStart

    // Highlights the terms and privacy spans found inside the title
    val annotatedTitle = buildAnnotatedString {
        // The styles below go on top of the appended text, so start and end are offsets into title
        // itself.
        append(title)
        if (termsStart != -1 && termsEnd != -1) {
            addStyle(
                style = SpanStyle(
                    color = Color(0xFF4C4359),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontStyle = FontStyle.Normal,
                    textDecoration = TextDecoration.Underline
                ),
                start = termsStart,
                end = termsEnd
            )
        }
        if (policyStart != -1 && policyEnd != -1) {
            addStyle(
                style = SpanStyle(
                    color = Color(0xFF4C4359),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontStyle = FontStyle.Normal,
                    textDecoration = TextDecoration.Underline
                ),
                start = policyStart,
                end = policyEnd
            )
        }
    }

    // copy replaces the color set by withColor and fixes size, weight, centring and line height
    // for the plain text; the link spans then override the weight and add the underline.
    val textStyle = fenixTypographyTheme.textBaseLarge
        .withColor(fenixColorTheme.textColorPrimary)
        .copy(
            color = Color(0xFF4C4359),
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp
        )

    // Maps the clicked character offset to the legal document it belongs to
    val onClick = remember(termsStart, termsEnd, onLegalClicked, policyStart, policyEnd) {
        { offset: Int ->
            if (termsStart != -1 && offset in termsStart until termsEnd) {
                // until makes the end exclusive, so offset 10 in the example above falls outside
                // the terms span. Terms are tested first, so if the two spans overlap the terms
                // link wins. Taps outside both spans do nothing.
                onLegalClicked(LegalType.TERMS_AND_CONDITIONS)
            } else if (policyStart != -1 && offset in policyStart until policyEnd) {
                onLegalClicked(LegalType.PRIVACY_POLICY)
            }
        }
    }

    // ClickableText passes the offset of the tapped character to onClick.
    ClickableText(
        text = annotatedTitle,
        style = textStyle,
        onClick = onClick
    )
}
