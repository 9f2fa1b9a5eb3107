/*
 * Draws one row of a search suggestion list in Compose. The row has a leading visual, a one-line
 * title, an optional one-line description and an optional trailing accessory button. Both public
 * overloads hand their arguments to InternalPreSearchItem. It shares one MutableInteractionSource
 * between the row's click, hover and focus handling, and picks a PreSearchItemStyle state from the
 * result to colour and pad the row. Type names arrive as strings and are matched to enum names
 * without regard to case, and the title can be split into two font families around a highlight.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.revamp.image.CustomAsyncImage
import com.renretix.fenix.utils.revamp.image.rememberFenixImageRequest
import com.renretix.fenix_foundation.foundations.componentproperties.PreSearchItemFonts
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.styles.PreSearchItemStyle
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIllustrationTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

/**
 * Call form that takes the row's fields directly. Every argument goes unchanged to
 * InternalPreSearchItem, which creates and remembers its own interaction source.
 */
@Composable
fun FenixPreSearchItem(
    modifier: Modifier = Modifier,
    text: String,
    description: String? = null,
    contextType: String? = null,
    imageUrl: String? = null,
    rankingText: String? = null,
    accessibilityType: String? = null,
    onClick: () -> Unit,
    onClickAccessory: () -> Unit,
    highlight: String? = null,
    highlightStyle: String? = null
) {
    InternalPreSearchItem(
        modifier = modifier,
        text = text,
        description = description,
        contextType = contextType,
        imageUrl = imageUrl,
        rankingText = rankingText,
        accessibilityType = accessibilityType,
        onClick = onClick,
        onClickAccessory = onClickAccessory,
        highlight = highlight,
        highlightStyle = highlightStyle
    )
}

/**
 * The item in the form the server-driven renderer builds: the subtitle, the three descriptions and the
 * sponsored label share the description line (blank ones left out), the delete action is the close
 * accessory, and [itemStyle] (a [FenixPreSearchItemStyle] name) SUB_TEXT_HIGHLIGHTED draws the whole
 * title in the highlighted font. (Its JVM name differs: the erased signature matches the one above.)
 */
@Composable
@JvmName("FenixPreSearchItemFromContent")
fun FenixPreSearchItem(
    modifier: Modifier = Modifier,
    title: String?,
    imageUrl: String?,
    subtitle: String?,
    description1: String?,
    description2: String?,
    description3: String?,
    searchClick: () -> Unit,
    deleteClick: () -> Unit,
    sponsoredLabel: String?,
    itemStyle: String,
) {
    // A null title becomes an empty string. The same value feeds both the row's text and the
    // highlight below.
    val text = title.orEmpty()
    // Nulls are dropped first, then blank strings, and the rest are joined in order with a
    // middle-dot separator. For example, subtitle "A", a null description1, a blank description2
    // and sponsored label "Ad" give "A · Ad". If nothing is left, the empty join becomes null, so
    // no description line is drawn. The accessory is always DISPLAY, which is the close icon.
    // Context type and ranking keep their null defaults.
    InternalPreSearchItem(
        modifier = modifier,
        text = text,
        description = listOfNotNull(subtitle, description1, description2, description3, sponsoredLabel)
            .filter { it.isNotBlank() }
            .joinToString(" \u00b7 ")
            .takeIf { it.isNotEmpty() },
        imageUrl = imageUrl,
        accessibilityType = PreSearchAccessoryType.DISPLAY.name,
        onClick = searchClick,
        onClickAccessory = deleteClick,
        highlight = text.takeIf { itemStyle == FenixPreSearchItemStyle.SUB_TEXT_HIGHLIGHTED.name },
        highlightStyle = itemStyle,
    )
}

/**
 * Renders a text composed by a base text + highlighted string.
 * The first case-insensitive occurrence of the highlight gets one font family
 * and the rest of the text another one, depending on the given style.
 * Example:
 * Text: Paquetar
 * Highlight: Aque
 * --> Displays "Paquetar", with "aque" in one font family and "P" / "tar" in the other
 */
@Composable
private fun FenixMultiFontText(
    text: String,
    highlight: String,
    style: String?
) {
    // Finds the first case-insensitive match, then appends up to three pieces: the text before it,
    // the match itself and the text after it. Each piece gets its own SpanStyle font family. The
    // before and after pieces are skipped when empty. When the highlight equals the whole text,
    // start is 0 and only the matched span is emitted. When there is no match, the text is
    // appended with no span, so the title font set on Text below applies.
    val container = buildAnnotatedString {
        val start = text.indexOf(highlight, ignoreCase = true)

        if (start == -1) {
            append(text)
        } else {
            if (start > 0) {
                withStyle(SpanStyle(fontFamily = getFontFamily(style, false))) {
                    append(text.substring(0, start))
                }
            }

            withStyle(SpanStyle(fontFamily = getFontFamily(style, true))) {
                append(text.substring(start, start + highlight.length))
            }

            if (start + highlight.length < text.length) {
                withStyle(SpanStyle(fontFamily = getFontFamily(style, false))) {
                    append(text.substring(start + highlight.length))
                }
            }
        }
    }

    // The base title typography is set on Text, so the spans above only override the font family.
    // This path clips a long title at one line, while the plain-title path ends it with an
    // ellipsis.
    val title = PreSearchItemFonts.title
    Text(
        text = container,
        color = title.textColor,
        fontSize = title.typography.fontSize,
        fontFamily = title.typography.fontFamily,
        letterSpacing = title.typography.letterSpacing,
        textDecoration = title.typography.textDecoration,
        lineHeight = title.typography.lineHeight,
        overflow = TextOverflow.Clip,
        maxLines = 1,
        minLines = 1,
        onTextLayout = {},
        style = LocalTextStyle.current
    )
}

/**
 * Shows the ranking as a small "#" followed by the value in a larger title style. Each child
 * aligns itself to the vertical centre, so the Row's bottom alignment does not place them.
 */
@Composable
private fun FenixTextRanking(
    modifier: Modifier = Modifier,
    text: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom
    ) {
        FenixText(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = "#",
            typography = FenixTypographyTheme.textTitleSmall,
            color = PreSearchItemFonts.rankingSymbol.textColor
        )
        FenixText(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = text,
            typography = FenixTypographyTheme.textTitleLarge,
            color = PreSearchItemFonts.rankingNumber.textColor
        )
    }
}

/**
 * Lays out the shared row. The interaction source can be passed in so the caller can observe the
 * same press, hover and focus state that the row reacts to.
 */
@Composable
private fun InternalPreSearchItem(
    modifier: Modifier = Modifier,
    text: String,
    description: String? = null,
    contextType: String? = null,
    imageUrl: String? = null,
    rankingText: String? = null,
    accessibilityType: String? = null,
    onClick: () -> Unit,
    onClickAccessory: () -> Unit,
    highlight: String? = null,
    highlightStyle: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // These three collected states are what make the row recompose with a different style when it
    // is pressed, hovered or focused.
    val isPressed by interactionSource.collectIsPressedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()

    val styles = PreSearchItemStyle.createDefault()
    // Checks run in order, so pressed wins over hover and hover wins over focus. For example, a
    // row that is both focused and hovered resolves to hover.
    val state = when {
        isPressed -> PreSearchItemStyle.State.pressed
        isHovered -> PreSearchItemStyle.State.hover
        isFocused -> PreSearchItemStyle.State.focused
        else -> PreSearchItemStyle.State.idle
    }
    // The resolved style supplies every colour, margin and border used below.
    val style = styles.resolveForState(state)

    // Without a context type there is no icon. An unrecognised name also yields null rather than
    // throwing.
    val icon = contextType?.let {
        getIconFromContextType(contextType)
    }
    val accessoryIcon = accessibilityType?.let {
        getIconFromAccessibilityType(accessibilityType)
    }

    // The background and full width are applied before the padding, so the surface colour fills
    // the padded margins. Clickable comes after the padding, so only the inner content area reacts
    // to touch. The indication is null, so the only press feedback is the state-based style above.
    Row(
        modifier = modifier
            .background(style.cardSurfaceColor)
            .fillMaxWidth()
            .padding(
                top = style.commonMarginTopToContainer,
                bottom = style.commonMarginBottomToContainer,
                start = style.commonMarginLeftToContainer,
                end = style.commonMarginRightToContainer,
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .hoverable(interactionSource = interactionSource, enabled = true)
            .focusable(interactionSource = interactionSource)
    ) {
        // The weight takes all width left over after the accessory, keeping the button at the end.
        // Fill set to true makes this part occupy that width even when its text is short.
        Row(Modifier.weight(1F, true)) {
            // The spacers above and below give the leading visual a small vertical margin inside
            // the row.
            Column {
                Spacer(Modifier.height(FenixSizingTheme.spacingComponentSmall))
                LeadingImage(
                    icon = icon,
                    rankingText = rankingText,
                    imageUrl = imageUrl,
                    style = style
                )
                Spacer(Modifier.height(FenixSizingTheme.spacingComponentSmall))
            }

            Spacer(Modifier.width(FenixSizingTheme.size02))

            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only a non-blank highlight uses the multi-font title. A null or blank highlight
                // falls back to a plain title that ends in an ellipsis.
                if (!highlight.isNullOrBlank()) {
                    FenixMultiFontText(text = text, highlight = highlight, style = highlightStyle)
                } else {
                    FenixText(
                        text = text,
                        typography = PreSearchItemFonts.title.typography,
                        color = PreSearchItemFonts.title.textColor,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // A blank description is treated like null, so no empty second line is laid out.
                val descriptionText = description?.takeIf { it.isNotBlank() }
                descriptionText?.let {
                    FenixText(
                        text = it,
                        typography = PreSearchItemFonts.description.typography,
                        color = PreSearchItemFonts.description.textColor,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }

        Spacer(Modifier.width(FenixSizingTheme.size02))

        // The button is enabled, so taps on the icon run onClickAccessory rather than the row's
        // own click handling.
        accessoryIcon?.let {
            FenixIconButton(
                modifier = Modifier.align(Alignment.CenterVertically),
                icon = it,
                style = IconButtonStyle.iconButtonSecondaryLarge(),
                enabled = true,
                onClick = onClickAccessory
            )
        }
    }
}

/**
 * Places the leading visual. The three checks are independent, and each visual that passes is
 * emitted into the caller's Column.
 */
@Composable
private fun LeadingImage(
    icon: IconTheme.Icon?,
    imageUrl: String?,
    rankingText: String?,
    style: PreSearchItemStyle,
    modifier: Modifier = Modifier
) {
    // The context icon is only shown when there is neither a ranking nor an image
    if (rankingText.isNullOrBlank() && imageUrl.isNullOrBlank() && icon != null) {
        // A blank ranking counts as absent here. This is the only branch that treats blank as
        // absent; the two branches below test only for null.
        Box(
            modifier = modifier.size(FenixSizingTheme.size08),
            contentAlignment = Alignment.Center
        ) {
            FenixIcon(
                icon = icon,
                color = style.iconLeadingColor,
                size = FenixSizingTheme.iconSizeXlarge,
                modifier = modifier
                    .border(
                        style.iconLeadingBorderWidth,
                        style.iconLeadingBorderColor,
                        RoundedCornerShape(style.iconLeadingBorderRadius)
                    )
                    .padding(FenixSizingTheme.borderWidth02)
            )
        }
    }

    if (imageUrl != null) {
        // The placeholder illustration is passed into the image request along with the URL. The
        // image has no content description, and it is cropped to fill a square of the leading size
        // with the thumbnail border.
        CustomAsyncImage(
            rememberFenixImageRequest(
                imageUrl,
                FenixIllustrationTheme.illustration_placeholder_pattern
            ),
            null,
            modifier
                .size(FenixSizingTheme.size08)
                .border(
                    style.thumbnailBorderWidth,
                    style.thumbnailBorderColor,
                    RoundedCornerShape(style.thumbnailBorderRadius)
                ),
            contentScale = ContentScale.Crop
        )
    }

    // The ranking uses the same square size as the image and icon, so the text column lines up the
    // same way whichever visual is shown.
    if (rankingText != null) {
        FenixTextRanking(
            modifier.size(FenixSizingTheme.size08),
            rankingText
        )
    }
}

/**
 * isSubText marks the matched part of the title. A null style gives the regular title font to both
 * parts.
 */
private fun getFontFamily(style: String?, isSubText: Boolean) =
    if(style != null) {
        // The style name is matched without regard to case, so "sub_text_regular" selects
        // SUB_TEXT_REGULAR.
        when (FenixPreSearchItemStyle.valueOf(style.uppercase())) {
            // With SUB_TEXT_REGULAR, the match uses the regular title font and the rest uses the
            // highlighted font. For "Paquetar" with highlight "aque", "P" and "tar" are drawn
            // highlighted.
            FenixPreSearchItemStyle.SUB_TEXT_REGULAR -> if (isSubText) PreSearchItemFonts.title.typography.fontFamily else PreSearchItemFonts.titleHighlighted.typography.fontFamily
            // SUB_TEXT_HIGHLIGHTED reverses this, so only the match is highlighted. The content
            // overload passes the whole title as the highlight, so the entire title ends up
            // highlighted.
            FenixPreSearchItemStyle.SUB_TEXT_HIGHLIGHTED -> if (isSubText) PreSearchItemFonts.titleHighlighted.typography.fontFamily else PreSearchItemFonts.title.typography.fontFamily
        }
    } else {
        PreSearchItemFonts.title.typography.fontFamily
    }

/**
 * Maps a context type to its leading icon.
 * Ranking and unknown context types have no icon.
 */
private fun getIconFromContextType(contextType: String): IconTheme.Icon? {
    // The raw value first passes through parseContextType, which maps alias spellings, and is then
    // uppercased for valueOf. For example, "foodSuggestion" becomes FOOD_SUGGESTION and gets the
    // cutlery icon. A name that matches no constant throws in valueOf, is caught, and gives no
    // icon.
    return try {
        when (PreSearchContextType.valueOf(parseContextType(contextType).uppercase())) {
            PreSearchContextType.RANKING -> null
            PreSearchContextType.RECENT -> getFenixIconTheme().icon_recentsearch_outline
            PreSearchContextType.DEFAULT -> getFenixIconTheme().icon_search_outline
            PreSearchContextType.QUICK_COMMERCE_SUGGESTION -> getFenixIconTheme().icon_basket_outline
            PreSearchContextType.FOOD_SUGGESTION -> getFenixIconTheme().icon_cutlery_outline
        }
    } catch (ex: Throwable) {
        null
    }
}

/**
 * Maps an accessory type to its trailing icon: display shows a close icon,
 * navigate shows a chevron. Unknown types have no icon.
 */
private fun getIconFromAccessibilityType(accessibilityType: String): IconTheme.Icon? {
    // The accessory name is uppercased before lookup, so "display" and "DISPLAY" both give the
    // close icon. Any throw during lookup yields null, and then no accessory button is drawn.
    return try {
        when (PreSearchAccessoryType.valueOf(accessibilityType.uppercase())) {
            PreSearchAccessoryType.DISPLAY -> getFenixIconTheme().icon_close_outline
            PreSearchAccessoryType.NAVIGATE -> getFenixIconTheme().icon_chevronright_outline
        }
    } catch (ex: Throwable) {
        null
    }
}

/**
 * Some context type values don't match the enum names (Ex: foodSuggestion -> FOOD_SUGGESTION, qcSuggestion -> QUICK_COMMERCE_SUGGESTION)
 */
fun parseContextType(contextType: String) =
    when(contextType.uppercase()) {
        "FOODSUGGESTION" -> PreSearchContextType.FOOD_SUGGESTION.toString()
        "QCSUGGESTION" -> PreSearchContextType.QUICK_COMMERCE_SUGGESTION.toString()
        else -> contextType
    }
