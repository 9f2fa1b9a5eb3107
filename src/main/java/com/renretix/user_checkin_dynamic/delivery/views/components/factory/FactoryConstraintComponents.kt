/*
 * Lays out a campaign screen as three stacked bands in a ConstraintLayout: action buttons pinned
 * to the bottom, a variation panel directly above them, and a header image that fills the height
 * left over at the top. The constraints chain from the bottom up, so the image's height depends on
 * how tall the buttons and panel measure. The panel chooses its spacers and content from the
 * campaign's optional highlight and its variation type.
 */
package com.renretix.user_checkin_dynamic.delivery.views.components.factory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.user_checkin_dynamic.delivery.views.components.buttons.ButtonsComponent
import com.renretix.user_checkin_dynamic.delivery.views.components.explanatory.ExplanatoryComponent
import com.renretix.user_checkin_dynamic.delivery.views.components.highlight_card.HighlightCard
import com.renretix.user_checkin_dynamic.delivery.views.components.image.ImageHeader
import com.renretix.user_checkin_dynamic.domain.entities.CampaignComponentType

import model.Campaign

@Composable
fun FactoryConstraintComponents(
    modifier: Modifier = Modifier,
    campaign: Campaign,
    onCallDeeplink: (String) -> Unit,
    onCloseScreen: () -> Unit,
) {

    ConstraintLayout(modifier = modifier) {
        val (image, variation, buttons) = createRefs()

        // Either label is null when the campaign has no such button, and it is passed on to
        // ButtonsComponent as null.
        val primaryButtonLabel = campaign.primaryButton?.title
        val secondaryButtonLabel = campaign.secondaryButton?.title

        // Button Components
        ButtonsComponent(
            modifier = Modifier.constrainAs(buttons) {
                // The buttons anchor the chain, and the variation panel links to their top edge.
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            primaryButtonLabel = primaryButtonLabel,
            secondaryButtonLabel = secondaryButtonLabel,
            onPrimaryButtonClicked = {
                onCallDeeplink.invoke(campaign.primaryButton?.deeplink ?: "")
            },
            onSecondaryButtonClicked = { onCloseScreen() }
        )

        // Dynamic Variation Components
        DynamicVariationComponent(
            modifier = Modifier.constrainAs(variation) {
                // With no top constraint and no size set, the panel keeps its own measured height
                // and sits on top of the buttons.
                bottom.linkTo(buttons.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            campaign = campaign
        )

        // Header Image Highlight Components
        HeaderImageHighlightComponent(
            Modifier.constrainAs(image) {
                top.linkTo(parent.top)
                bottom.linkTo(variation.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Both sizes fill between the constraints, so the image takes exactly the leftover
                // space. For example, an 800 px container with 200 px of buttons and a 300 px
                // panel leaves 300 px for the image.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
            campaign = campaign
        )
    }
}

@Composable
fun HeaderImageHighlightComponent(
    modifier: Modifier,
    campaign: Campaign
) {
    // The modifier is passed straight through so that the constraints from the layout reach
    // ImageHeader.
    ImageHeader(modifier, campaign)
}


@Composable
fun DynamicVariationComponent(
    modifier: Modifier = Modifier,
    campaign: Campaign
) {
    Box(
        modifier = modifier
            .background(
                color = fenixColorTheme.colorNavy0,
                shape = RectangleShape
            )
    ) {
        Column {
            // The let block ends in a Spacer call, which returns Unit rather than null. So the
            // elvis branch runs only when highlight is null, giving either spacer, card, spacer or
            // a single larger spacer.
            campaign.highlight?.let { highlight ->
                Spacer(modifier = Modifier.height(fenixSizingTheme.spacingComponent4xlarge))
                HighlightCard(Modifier, highlight.title, highlight.description)
                Spacer(modifier = Modifier.height(fenixSizingTheme.spacingComponent4xlarge))
            } ?: Spacer(modifier = Modifier.height(fenixSizingTheme.spacingLayout7xlarge))

            // A null variation or any type other than the explanatory section falls to the else
            // branch. That branch reserves 116.dp when hasHighlight is true and 142.dp otherwise.
            // The check uses hasHighlight, not whether highlight is null.
            when (campaign.variation?.type) {
                CampaignComponentType.EXPLANATORY_SECTION -> {
                    val title = campaign.variation?.title.orEmpty()
                    val description = campaign.variation?.description.orEmpty()
                    ExplanatoryComponent(
                        text = title,
                        description = description,
                        hasHighLightCard = campaign.hasHighlight
                    )
                }

                else -> Spacer(modifier = Modifier.height(if (campaign.hasHighlight) 116.dp else 142.dp))
            }
        }
    }
}
