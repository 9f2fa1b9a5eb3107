/*
 * Renders a tappable payment card from an ActionCardData model inside the Fenix theme: an optional
 * image, a title with an optional description, and a trailing icon in one row over a bordered
 * background. Tapping the background runs the model's actions in list order, each given the
 * current Android context. Optional parts are either skipped or replaced by fixed sizes, theme
 * tokens or a default icon. So a model with only nulls still draws a card with an empty title and
 * the cash outline icon. Test tags on each part let UI tests find them.
 */
package com.renretix.checkout_summary.ui.components.actioncard

import actioncardmodel.ActionCardData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.AsyncImage
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import styletokens.resolveColor
import styletokens.resolveTextStyle

/**
 * Holds no remembered state, so all content comes from data and recomposing with a new model
 * redraws the whole card.
 */
@Composable
public fun ActionCardComponentView(data: ActionCardData) {
    // This is a lower bound only: a large image or wrapped text makes the row taller than 122 dp
    // instead of being cut off.
    val minimumCardHeight = 122.dp
    // Read here during composition because the click lambda below is not a composable scope, so it
    // captures this value and hands it to each action.
    val context = LocalContext.current

    FenixTheme {
        // Merging descendants makes accessibility services treat the card as one node, so the
        // image description, title and description are read together rather than focused one by
        // one.
        Column(
            modifier = Modifier
                .testTag("paymentActionCardView")
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.TopStart,
            ) {
                // A null or empty actions list makes the tap do nothing; otherwise the actions run
                // one after another, and an exception in one stops those after it.
                BorderCardBackground(
                    modifier = Modifier.testTag("paymentActionCardBackground"),
                    borderColor = data.borderColor,
                    cardBackgroundColor = data.cardBackgroundColor,
                    cardBackgroundBorderColor = data.cardBackgroundBorderColor,
                    onClick = {
                        data.actions?.forEach { it.invoke(context) }
                    },
                ) {
                    // The 24 dp padding is applied after the width and minimum height, so it sits
                    // inside the 122 dp minimum rather than adding to it.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .heightIn(min = minimumCardHeight)
                            .padding(24.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // Width and height fall back to 48 dp separately; for example, a model
                        // giving only height 64 yields an image 48 dp wide and 64 dp tall.
                        data.image?.let { image ->
                            AsyncImage(
                                imageUrl = image.url,
                                contentDescription = image.contentDescription,
                                modifier = Modifier
                                    .testTag("paymentActionCardImage")
                                    .height((image.height ?: 48).dp)
                                    .width((image.width ?: 48).dp),
                            )
                        }

                        // The weight gives the text column all the width left after the image and
                        // icon, so long text wraps instead of pushing the icon out of the row.
                        Column(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Style and color arrive as theme token names and fall back to fixed tokens
                            FenixText(
                                text = data.title?.text.orEmpty(),
                                modifier = Modifier.testTag("paymentActionCardTitle"),
                                style = resolveTextStyle(data.title?.style?.font ?: "textHighlightSmall"),
                                color = resolveColor(data.title?.style?.color ?: "textColorInverted"),
                            )

                            // Drawn only when a description object exists; if its text is null it
                            // shows an empty string but still adds the 4 dp top gap.
                            data.description?.let { description ->
                                FenixText(
                                    text = description.text.orEmpty(),
                                    modifier = Modifier
                                        .testTag("paymentActionCardDescription")
                                        .padding(top = 4.dp),
                                    style = resolveTextStyle(description.style?.font ?: "textHighlightSmall"),
                                    color = resolveColor(description.style?.color ?: "textColorInverted"),
                                )
                            }
                        }

                        // Icon, tint and size each fall back on their own, so an icon model whose
                        // resolveIcon returns null still shows the cash outline while keeping its
                        // own tint and size.
                        FenixIcon(
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .testTag("paymentActionCardIcon"),
                            icon = data.icon?.resolveIcon()
                                ?: ThemeScope.icons.icon_cash_outline,
                            tint = data.icon?.resolveTint()
                                ?: ThemeScope.colors.iconColorPrimary,

                            size = data.icon?.resolveSize()
                                ?: ThemeScope.sizes.iconSizeMedium,
                        )
                    }
                }
            }
        }
    }
}
