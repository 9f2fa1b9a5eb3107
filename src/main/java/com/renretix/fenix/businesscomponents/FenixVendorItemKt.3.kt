/*
 * Builds the Compose pieces of a vendor list item: a headline row, a bordered logo image, an
 * information row and small label and rating elements. The headline puts a weighted title beside
 * at most one trailing element, either a "Nuevo" tag or a star with a rating number. The
 * information row checks status, tag and cuisine for null or empty and lays out only the non-empty
 * ones, or a fixed-height spacer when none are present. All sizes, colors and type styles come
 * from the Fenix theme objects.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

@Composable
private fun VendorItemHeadline(title: String, showNewTag: Boolean, rating: String?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutXsmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the title only the width left after the trailing tag or rating is
        // measured.
        VendorItemTitle(modifier = Modifier.weight(1f), title = title)

        // showNewTag takes priority over rating: with showNewTag true and rating "4.5" only the
        // tag appears, and with showNewTag false and rating null or "" nothing follows the title.
        when {
            showNewTag -> VendorItemNewTagRating()
            // The branch already guarantees a non-empty rating, so orEmpty only satisfies the
            // non-null String parameter.
            rating.isNullOrEmpty().not() -> VendorItemNumberRating(rating = rating.orEmpty())
        }
    }
}

@Composable
@Suppress("MagicNumber")
private fun VendorItemImage(title: String) {
    // Order matters: the border is drawn at borderRadius03, then padding by the border width
    // insets the content so the clip at borderRadius02 sits inside the stroke instead of covering
    // it.
    Image(
        painter = rememberAsyncImagePainter(url = title),
        contentDescription = null,
        modifier = Modifier
            .size(FenixSizingTheme.size12)
            .border(
                width = FenixSizingTheme.borderWidth01,
                color = FenixColorTheme.shapeColorStrokePrimary,
                shape = RoundedCornerShape(FenixSizingTheme.borderRadius03)
            )
            .padding(FenixSizingTheme.borderWidth01)
            .clip(RoundedCornerShape(FenixSizingTheme.borderRadius02)),
        contentScale = ContentScale.Fit
    )
}

@Composable
private fun VendorItemInformationRow(
    status: String?,
    tag: String?,
    cuisine: String?
) {
    when {
        // The row renders if any one field is non-empty; for example status null, tag "" and
        // cuisine "Pizza" still produce the row with only the cuisine label.
        status.isNullOrEmpty().not() || tag.isNullOrEmpty().not() || cuisine.isNullOrEmpty().not() ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing02),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Status label and tag share a weighted inner row; the cuisine label follows it.
                Row(
                    modifier = Modifier
                        .padding(
                            top = FenixSizingTheme.spacing04,
                            bottom = FenixSizingTheme.spacing02
                        )
                        .weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing02),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (status.isNullOrEmpty().not()) {
                        // Weight with fill set to false lets a long status shrink to leave room
                        // for the tag without stretching a short one across the row.
                        VendorItemStatusLabel(
                            modifier = Modifier.weight(1f, fill = false),
                            label = status.orEmpty()
                        )
                    }

                    if (tag.isNullOrEmpty().not()) {
                        VendorItemStatusTag(tag = tag.orEmpty())
                    }
                }

                if (cuisine.isNullOrEmpty().not()) {
                    VendorItemLabel(label = cuisine.orEmpty())
                }
            }

        else -> {
            // With all three fields null or empty, this spacer still reserves spacing02 of height
            // in place of the row.
            Spacer(
                modifier = Modifier.height(FenixSizingTheme.spacing02)
            )
        }
    }
}

@Composable
fun VendorItemLabel(label: String) {
    // Limited to a single line, so a long label is cut with an ellipsis instead of wrapping.
    FenixText(
        text = label,
        fontStyle = FenixTypographyTheme.textBaseSmall,
        color = FenixColorTheme.textColorTertiary,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun VendorItemNewTagRating() {
    // The tag text is a fixed literal and uses the loud tag state.
    FenixTag(
        text = "Nuevo",
        state = TagStyle.State.loud
    )
}

@Composable
private fun VendorItemNumberRating(rating: String) {
    Row {
        // A filled rating icon in the warning feedback color sits directly before the rating text,
        // with no spacing set between them.
        FenixIcon(
            icon = getFenixIconTheme().icon_rating_filled,
            size = FenixSizingTheme.iconSizeSmall,
            color = FenixColorTheme.iconColorFeedbackWarning
        )
        FenixText(
            text = rating,
            fontStyle = FenixTypographyTheme.textBaseMedium,
            color = FenixColorTheme.textColorTertiary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
