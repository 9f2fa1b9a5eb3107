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
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.fenix.getIconColor
import com.renretix.fenix.getIconOrNull
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.fenix_bdui.v2.utils.FenixTokenMapper
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.R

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
            interactions?.findInteraction(VENDOR_HEADER_CLICKED_INTERACTION, null)?.let {
                InteractionDispatcher.dispatch(it, interactionTrigger, null)
            }
        }

        // An empty logo URL shows the bundled placeholder instead of loading a remote image.
        val painter =
            if (content.logo.isEmpty()) {
                painterResource(id = R.drawable.no_photo_placeholder)
            } else {
                rememberAsyncImagePainter(model = content.logo)
            }

        // A missing style or spacing gives a start inset of zero, applied to the outer wrapper's
        // bottom sheet padding.
        val startSpacing = content.contentStyle?.spacing?.start ?: 0f

        StyleableContentWrapping(
            modifier = modifier.bottomSheetPadding(startSpacing.dp, 0.dp),
            content = content
        ) {

            val spacing = content.contentStyle?.spacing
            // Padding goes on a fresh modifier, and the start spacing is applied only by the
            // wrapper padding above.
            val contentModifier = if (spacing != null) {
                Modifier.padding(
                    PaddingValues(
                        top = (spacing.top ?: 0f).dp,
                        start = 0.dp,
                        end = (spacing.end ?: 0f).dp,
                        bottom = (spacing.bottom ?: 0f).dp
                    )
                )
            } else {
                Modifier
            }
            // With no delivery info the header gets null and shows no delivery line; the final fee
            // is always converted, while the other texts stay null when absent.
            val deliveryInfoText = content.deliveryInfo?.let {
                VendorCartHeaderDeliveryInfo(
                    deliveryTime = it.deliveryTime?.createDeliveryInfoText(),
                    finalDeliveryFee = it.finalDeliveryFee.createDeliveryInfoText(),
                    originalDeliveryFee = it.originalDeliveryFee?.createDeliveryInfoText(),
                    isPlus = it.isPlus,
                    isVariableShipping = it.isVariableShipping
                )
            }

            VendorCartHeader(
                modifier = contentModifier,
                vendorName = content.name,
                logo = painter,
                deliveryInfo = deliveryInfoText,
                subtitle = content.vendorStatus,
                icon = content.icon?.let {
                    // The icon is looked up as "icon_<lowercased name>" in its style, for example
                    // "icon_chevron" filled; if no such icon exists, the theme's outline chevron
                    // is used.
                    val image = getIconOrNull(
                        "${ICON_PREFIX}_${it.icon.lowercase()}", it.style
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
                        color = getIconColor(it.color) ?: FenixColorTheme.iconColorPrimary,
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
         * The text with its typography and text colour tokens resolved against the theme; an
         * unknown token gets the base medium typography or the primary text colour.
         */
        fun DeliveryInfoTextDTO.createDeliveryInfoText(): VendorCartHeaderText =
            VendorCartHeaderText(
                color = FenixTokenMapper.mapColor(color),
                text = text,
                typography = FenixTokenMapper.mapStyle(typography)
            )
    }
}
