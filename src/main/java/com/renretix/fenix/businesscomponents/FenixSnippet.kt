/*
 * Two overloads of a clickable snippet card share one frame: rounded border, background and
 * padding taken from SnippetCardStyle, with the click handler on the outer container. The review
 * overload stacks three things: a name and rating line, a date line that can carry a highlight,
 * and a comment cut to two lines. The second overload puts an optional picture beside a column of
 * title, description and a badge/discount line. Every text piece takes its typography and color
 * from a SnippetCardFonts entry brought into scope with `with`. The preview renders the review
 * form inside CurrentTheme.
 */
package com.renretix.fenix.businesscomponents

import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixRatingScale
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.componentproperties.RatingScaleSizes
import com.renretix.fenix_foundation.foundations.componentproperties.SnippetCardFonts
import com.renretix.fenix_foundation.foundations.componentproperties.SnippetCardIcons
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.styles.SnippetCardStyle

/**
 * Review card: the rating goes to a small, read-only FenixRatingScale, and the highlight row is
 * laid out only when a highlight is passed.
 */
@Composable
public fun FenixSnippet(
    modifier: Modifier = Modifier,
    style: SnippetCardStyle = SnippetCardStyle(),
    user: String,
    date: String,
    comment: String,
    rating: Int,
    highlight: Highlight? = null,
    onClick: () -> Unit = {},
) {
    // One shape serves both border and background, so the fill's corners follow the border's
    // rounding.
    val borderShape = RoundedCornerShape(style.borderRadius)

    // Padding comes last in the modifier chain, so the click area, border and background cover the
    // padded space and the content sits inside it.
    Column(
        modifier = modifier
            .clickable(onClick = { onClick() })
            .border(
                style.borderWidth,
                style.borderColor,
                borderShape,
            )
            .background(
                color = style.backgroundColor,
                shape = borderShape,
            )
            .padding(
                start = style.paddingHorizontal,
                top = style.paddingTop,
                end = style.paddingHorizontal,
                bottom = style.paddingBottom,
            ),
    ) {
        // The name takes the leftover width through weight(1f), which pushes the rating to the
        // row's end.
        Row {
            // `with` exposes the font entry's typography and textColor as plain names for the
            // FenixText call.
            with(SnippetCardFonts.title) {
                FenixText(
                    modifier = Modifier.weight(1f),
                    text = user,
                    typography = typography,
                    color = textColor,
                )
            }
            FenixRatingScale(
                rating = rating,
                size = RatingScaleSizes.small,
                editable = false,
            )
        }
        // Weighted children are measured after unweighted ones, so the highlight gets its width
        // first and the date is cut with an ellipsis in what remains.
        Row {
            with(SnippetCardFonts.subtitle) {
                FenixText(
                    modifier = Modifier.weight(1f),
                    text = date,
                    typography = typography,
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // The highlight sits on the same line as the date
            highlight?.let {
                // With a null highlight nothing is added here and the date fills the whole row.
                Row {
                    FenixIcon(
                        icon = it.icon,
                        size = FenixSizingTheme.iconSizeSmall,
                        color = SnippetCardIcons.highlight.iconColor,
                    )
                    with(SnippetCardFonts.highlight) {
                        FenixText(
                            text = it.text,
                            typography = typography,
                            color = textColor,
                        )
                    }
                }
            }
        }
        // Separates the two header lines from the comment body.
        Spacer(modifier = Modifier.height(style.spacingBottom))
        with(SnippetCardFonts.body) {
            FenixText(
                text = comment,
                typography = typography,
                color = textColor,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Snippet card in the form the server-driven renderer builds: an optional picture at its given size,
 * the title, a description clipped to two lines, and a line with the badge (icon and text) and the
 * discount text; each optional part takes no space when absent.
 */
@Composable
public fun FenixSnippet(
    modifier: Modifier = Modifier,
    style: SnippetCardStyle = SnippetCardStyle(),
    title: String,
    description: String?,
    badge: FenixSnippetBadge?,
    discount: String?,
    image: SnippetImage?,
    onClick: () -> Unit = {},
) {
    // This shape also clips the picture, so its corners match the card's.
    val borderShape = RoundedCornerShape(style.borderRadius)
    Row(
        modifier = modifier
            .clickable(onClick = { onClick() })
            .border(style.borderWidth, style.borderColor, borderShape)
            .background(color = style.backgroundColor, shape = borderShape)
            .padding(
                start = style.paddingHorizontal,
                top = style.paddingTop,
                end = style.paddingHorizontal,
                bottom = style.paddingBottom,
            ),
    ) {
        // The picture loads asynchronously from its url, is cropped to fill the given dimensions,
        // and has no content description. The trailing spacer exists only when a picture does, so
        // a card without one starts straight at the text.
        image?.let {
            Image(
                painter = rememberAsyncImagePainter(model = it.url),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(it.dimensions).clip(borderShape),
            )
            // spacingBottom is reused here as the horizontal gap between picture and text.
            Spacer(modifier = Modifier.width(style.spacingBottom))
        }
        // weight(1f) gives the text column all the width left after the picture; the title has no
        // line limit.
        Column(modifier = Modifier.weight(1f)) {
            with(SnippetCardFonts.title) {
                FenixText(text = title, typography = typography, color = textColor)
            }
            // A null or blank description, e.g. "  ", renders nothing and takes no height.
            description?.takeIf { it.isNotBlank() }?.let {
                with(SnippetCardFonts.body) {
                    FenixText(
                        text = it,
                        typography = typography,
                        color = textColor,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            // The footer and its top spacer appear only when there is something to show: a badge,
            // or a non-blank discount. With badge null and discount " ", neither is added.
            if (badge != null || !discount.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(style.spacingBottom))
                Row {
                    badge?.let {
                        FenixIcon(
                            icon = it.icon,
                            size = FenixSizingTheme.iconSizeSmall,
                            color = SnippetCardIcons.highlight.iconColor,
                        )
                        with(SnippetCardFonts.highlight) {
                            FenixText(text = it.text, typography = typography, color = textColor)
                        }
                    }
                    discount?.takeIf { it.isNotBlank() }?.let {
                        // The gap goes in only when a badge sits before the discount, so a lone
                        // discount starts at the row's edge.
                        if (badge != null) Spacer(modifier = Modifier.width(style.spacingBottom))
                        with(SnippetCardFonts.subtitle) {
                            FenixText(text = it, typography = typography, color = textColor)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The long comment exercises the two-line ellipsis; no highlight is passed, so the date fills its
 * row.
 */
@Preview
@Composable
public fun FenixSnippetPreview() {
    CurrentTheme {
        FenixSnippet(
            user = "Sample Reviewer",
            date = "12/3/2024",
            comment = "Muuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuu" +
                    "uuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuu" +
                    "uuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuu" +
                    "uuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuu yyyyyyyyyyyyyyyyyyyy" +
                    "yyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyycyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyy" +
                    "yyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyy" +
                    "yyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyy" +
                    "yyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyy",
            rating = 4,
        )
    }
}
