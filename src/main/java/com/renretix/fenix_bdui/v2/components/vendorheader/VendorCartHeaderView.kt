package com.renretix.fenix_bdui.v2.components.vendorheader

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.bottomSheetPadding
import com.renretix.fenix.businesscomponents.VendorCartHeader
import com.renretix.fenix.businesscomponents.VendorCartHeaderDeliveryInfo
import com.renretix.fenix.businesscomponents.VendorCartHeaderIcon
import com.renretix.fenix.businesscomponents.VendorCartHeaderText
import com.renretix.fenix_bdui.v2.components.vendorheader.model.DeliveryInfoTextDTO
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getIcon
import dispatch.dispatchInteractions
import extensions.getInteraction
import numbers.orZero
import com.renretix.R
import styling.flatColor
import styling.iconColor
import styling.textStyleFromSize
import vendorheadermodel.VendorHeaderContent

class VendorCartHeaderView : ComponentRenderer<VendorHeaderContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: VendorHeaderContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        val interactionTrigger = getLocalInteractionTrigger().current

        // The interaction is looked up on every tap, not once per composition; a missing "clicked"
        // interaction makes the tap a no-op.
        val onClick: () -> Unit = {
            interactions?.getInteraction(interactionName = VENDOR_HEADER_CLICKED_INTERACTION, null)?.let {
                dispatchInteractions(interaction = it, interactionTrigger = interactionTrigger, null)
            }
        }

        // An empty image URL shows the bundled placeholder instead of loading a remote image.
        val painter =
            if (content.imageUrl.isEmpty()) {
                painterResource(id = R.drawable.no_photo_placeholder)
            } else {
                coil.compose.a(content.imageUrl)
            }

        // A missing style or spacing gives a start inset of zero, applied to the outer wrapper's
        // bottom sheet padding.
        val startSpacing = content.style?.spacing?.start.orZero()

        StyleableContentWrapping(
            modifier = modifier.bottomSheetPadding(startSpacing.dp, 0.dp),
            content = content
        ) {

            val spacing = content.style?.spacing
            // Padding goes on top of the incoming modifier, so the start spacing counts both here
            // and in the wrapper padding above.
            val contentModifier = if (spacing != null) {
                modifier.then(
                    Modifier.padding(
                        PaddingValues(
                            top = spacing.top.dp,
                            start = spacing.start.dp,
                            end = spacing.end.dp,
                            bottom = spacing.bottom.dp
                        )
                    )
                )
            } else {
                modifier.then(Modifier)
            }
            // With no delivery info the header gets null and shows no delivery line; mainText is
            // always converted, while the other texts stay null when absent.
            val deliveryInfoText = content.deliveryInfo?.let {
                VendorCartHeaderDeliveryInfo(
                    supportText = it.supportText?.createDeliveryInfoText(),
                    mainText = it.mainText.createDeliveryInfoText(),
                    carouselHeaderInfo = it.carouselHeaderInfo?.createDeliveryInfoText(),
                    firstBox = it.firstBox,
                    lastBox = it.lastBox
                )
            }

            VendorCartHeader(
                modifier = contentModifier,
                title = content.name,
                painter = painter,
                deliveryInfoText = deliveryInfoText,
                badgeInfoText = content.badge,
                icon = content.icon?.let {
                    // The resource name is built as "icon_<lowercased name>_<style>", for example
                    // "icon_chevron_filled"; if no such resource exists, the theme's outline
                    // chevron is used.
                    val image = getIcon(
                        resourceName = "${ICON_PREFIX}_${it.name.lowercase()}_${it.style}"
                    ) ?: LocalIconTheme.current.icon_chevronright_outline

                    // Size names match exactly and are case-sensitive; anything unrecognised,
                    // including null, becomes the small icon size.
                    val size = when (it.size) {
                        "iconSizeXLarge" -> FenixSizingTheme.iconSizeXlarge
                        "iconSizeMedium" -> FenixSizingTheme.iconSizeMedium
                        "iconSizeMidsmall" -> FenixSizingTheme.iconSizeMidsmall
                        else -> FenixSizingTheme.iconSizeSmall
                    }

                    VendorCartHeaderIcon(
                        icon = image,
                        size = size,
                        iconColor = iconColor(color = it.color),
                        onClick = onClick
                    )
                }
            )
        }

    }

    private companion object {
        const val VENDOR_HEADER_CLICKED_INTERACTION = "clicked"
        const val ICON_PREFIX = "icon"

        /**
         * Composable because it reads the typography theme; it can only be called during
         * composition.
         */
        @Composable
        fun DeliveryInfoTextDTO.createDeliveryInfoText(): VendorCartHeaderText {
            // An unknown or invalid text size throws inside textStyleFromSize; the failure is
            // caught and the theme's small base text style is used instead.
            val textStyle = runCatching { textStyleFromSize(textSize) }
            val fontSize = LocalTypographyTheme.current.textBaseSmall

            return VendorCartHeaderText(
                color = flatColor(flatColorName = color),
                text = text,
                fontSize = textStyle.getOrDefault(fontSize)
            )
        }
    }
}
