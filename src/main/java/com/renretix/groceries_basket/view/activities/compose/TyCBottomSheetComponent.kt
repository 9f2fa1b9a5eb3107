/*
 * Renders a bottom sheet with a close icon, terms text built from data.segments and a confirm
 * button. Every user action goes to the caller through onInteraction as one ExecutableTask value,
 * and the composable keeps no state of its own. The terms text is built into an annotated string
 * in which link segments carry a tag. A tap on the text is turned back into a segment by matching
 * that tag's text against data.segments. A close tap sends DeeplinkCoordinates, a tap on a linked
 * segment with a url sends Link, and the button sends Coordinates2.
 */
package com.renretix.groceries_basket.view.activities.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.styles.NavigationBarStyle
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme
import com.renretix.groceries_basket.view.uimodels.TyCData

/**
 * The sheet neither closes itself nor opens links; it only reports through onInteraction. The
 * annotated text is rebuilt on each recomposition.
 */
@Composable
fun TyCBottomSheetComponent(
    data: TyCData,
    onInteraction: (ExecutableTask) -> Unit,
) {
    // topPadding comes from the default navigation bar style, so the header lines up with other
    // sheets, while the side and bottom padding use sizing tokens.
    val style = NavigationBarStyle.default()
    val paddingSide = getFenixSizingTheme().spacingComponentXlarge
    val paddingBottom = getFenixSizingTheme().spacingLayoutXsmall
    val backgroundColor = getFenixColorTheme().shapeColorBackgroundPrimary
    // Link segments carry their own text as annotation so a click can be mapped back to the segment
    val annotatedString = buildAnnotatedString {
        // Segments are appended in list order, so each link's annotation range is its place in the
        // joined text. An empty list gives empty text and nothing clickable.
        data.segments.forEach { segment ->
            if (segment.isLink) {
                // Tag and annotation are both the segment text. The click handler compares this
                // text with segments' text, so two segments with the same text resolve to the
                // first one in the list.
                pushStringAnnotation(tag = segment.text, annotation = segment.text)
                withStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold,
                        fontFamily = getFenixTypographyTheme().textBaseLarge.fontFamily,
                        color = getFenixColorTheme().textColorSecondary,
                        textDecoration = TextDecoration.Underline,
                    ),
                ) {
                    append(segment.text)
                }
                // Closes the annotation pushed above; without it every later segment, plain ones
                // included, would fall inside the link's range.
                pop()
            } else {
                // Plain segments get no annotation, so a tap on them finds nothing and sends no
                // task.
                append(segment.text)
            }
        }
    }
    Column(
        modifier = Modifier
            .background(backgroundColor)
            .testTag("GroceriesBasketTyCBottomSheet"),
    ) {
        TopAppBar(
            backgroundColor = backgroundColor,
            elevation = getFenixSizingTheme().size0,
        ) {
            Box(
                modifier = Modifier
                    .padding(
                        start = paddingSide,
                        top = style.topPadding,
                        end = paddingSide,
                        bottom = paddingBottom,
                    )
                    .fillMaxSize(fraction = 1f),
            ) {
                // Sits at the end of the bar and sends DeeplinkCoordinates, which carries no data.
                FenixIconButton(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .testTag("GroceriesBasketTyCBottomSheetCloseButton"),
                    style = IconButtonStyle.iconButtonSecondaryMedium(),
                    onClick = { onInteraction(ExecutableTask.DeeplinkCoordinates) },
                    icon = getFenixIconTheme().icon_close_outline,
                    enabled = true,
                )
            }
        }
        Divider()
        Column(
            modifier = Modifier.padding(getFenixSizingTheme().spacingComponentXlarge),
        ) {
            // For example, with segments "Accept the " (plain, 11 chars) and "terms" (link), a tap
            // at offset 13 falls inside 11 until 16. It yields the annotation "terms", and find
            // returns that segment. A tap at offset 4 yields no annotation and does nothing.
            ClickableText(
                text = annotatedString,
                modifier = Modifier
                    .padding(bottom = getFenixSizingTheme().spacingComponent3xlarge)
                    .testTag("GroceriesBasketTyCBottomSheetTerms"),
                onClick = { offset ->
                    annotatedString.getStringAnnotations(start = offset, end = offset)
                        .firstOrNull()?.let { clickedText ->
                            data.segments.find { it.text == clickedText.item }
                                ?.let { segment ->
                                    segment.url?.let {
                                        // Only sent when the matched segment has a url; a missing
                                        // title becomes an empty string.
                                        onInteraction(ExecutableTask.Link(segment.title.orEmpty(), it))
                                    }
                                }
                        }
                },
                style = TextStyle(
                    fontFamily = getFenixTypographyTheme().textBaseLarge.fontFamily,
                    color = getFenixColorTheme().textColorSecondary,
                    textAlign = TextAlign.Center,
                ),
            )
            // The confirm button passes the terms' callback, country and business type from data
            // unchanged, and the caller decides what to do with them.
            FenixButton(
                style = ButtonStyle.buttonPrimaryLargeDefault(),
                text = data.buttonText,
                size = getFenixSizingTheme().fillParent,
                modifier = Modifier.testTag("GroceriesBasketTyCBottomSheetButton"),
                onClick = {
                    onInteraction(
                        ExecutableTask.Coordinates2(
                            callback = data.callback,
                            countryId = data.countryId,
                            businessType = data.businessType,
                        ),
                    )
                },
            )
        }
    }
}

/** What the terms sheet asks: to close, to open a linked text ([Link]) or to accept the terms ([Coordinates2]). */
sealed class ExecutableTask {
    object DeeplinkCoordinates : ExecutableTask()

    /**
     * title is empty when the segment had none, and url is never null here.
     */
    data class Link(val title: String, val url: String) : ExecutableTask()

    /**
     * Fields are copied from TyCData as they are, so their types must match TyCData's callback,
     * countryId and businessType.
     */
    data class Coordinates2(val callback: String, val countryId: Int, val businessType: String) : ExecutableTask()
}
