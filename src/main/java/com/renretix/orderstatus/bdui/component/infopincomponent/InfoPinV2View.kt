/*
 * Renders a server-driven info pin: the view casts the component's content, wraps it in the theme
 * and a style wrapper, and hands its fields to InfoPinV2. InfoPinV2 draws a pill-shaped row with
 * an icon, a title and a smaller inner pill label. Taps are sent to a per-component events view
 * model. That view model is assigned during composition, before any click can read it.
 */
package com.renretix.orderstatus.bdui.component.infopincomponent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.orderstatus.bdui.component.infopincomponent.model.InfoPinV2Content
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel
import com.renretix.orderstatus.utils.compose.styleModifier
import mappers.textStyleOf
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.orderstatus.utils.compose.backgroundColor
import com.renretix.orderstatus.utils.compose.toIconSize
import tokens.fenixColor
import tokens.fenixIconResource
import tokens.fenixIconTint
import typography.Typography

/**
 * Bridges the generic component pipeline to the InfoPinV2 composable, routing clicks to the events
 * view model.
 */
class InfoPinV2View : BaseComponentView<ComponentDTO>() {
    /**
     * Assigned on each composition of SetComposeContent; reading it before the first composition
     * throws UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: OrderStatusEventsViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keying by component id gives each component its own instance within the same store
        // owner; a null id falls back to the default key for the class.
        componentViewModel = viewModel<OrderStatusEventsViewModel>(key = component?.id)
        // The State's value is refreshed to the latest content on every recomposition. The cast
        // requires content to be a non-null InfoPinV2Content, otherwise it throws.
        val componentContent = rememberUpdatedState(component?.content as InfoPinV2Content)

        FenixTheme() {
            StyleableWrapping(
                modifier = styleModifier(componentContent.value.style),
                componentContent = componentContent.value
            ) {
                with(componentContent.value) {
                    // The click lambda does nothing when component is null.
                    InfoPinV2(
                        title = title,
                        subtitle = subtitle,
                        headerLeftImage = headerImage.image.url,
                        headerLeftImagePadding = headerImage.image.padding,
                        backgroundHeaderImageColor = headerImage.backgroundColor,
                        headerLeftImageSize = headerImage.size,
                        headerTitle = headerTitle.text,
                        headerTitleTypography = textStyleOf(headerTitle).typography,
                        headerTitleColor = textStyleOf(headerTitle).color,
                        callImage = call.image,
                        callImageSize = call.label.text,
                        callTypography = textStyleOf(call.label).typography,
                        callColor = textStyleOf(call.label).color,
                        onClick = { component?.let { componentViewModel.onComponentClick(it) } },
                    )
                }
            }
        }
    }
}

/**
 * Stateless layout; colours, icons and sizes arrive as token strings and are resolved through the
 * Fenix token helpers.
 */
@Composable
internal fun InfoPinV2(
    contentColor: String?,
    borderColor: String,
    iconName: String,
    iconStyle: String,
    iconColor: String,
    iconSize: String,
    titleText: String,
    typography: Typography,
    textColor: Long,
    pinColor: String,
    pinText: String,
    pinTypography: Typography,
    pinTextColor: Long,
    onClick: () -> Unit
) {
    // Modifier order matters here. Because clickable comes before background, border and padding,
    // the whole pill, padding included, reacts to taps. Padding comes last, so it sits inside the
    // 1dp border. A 100dp corner radius is clamped to half the height, giving fully round ends.
    Row(
        modifier = Modifier
            .testTag("info_pin")
            .clickable { onClick() }
            .wrapContentWidth()
            .backgroundColor(
                contentColor,
                RoundedCornerShape(100.dp)
            )
            .border(
                1.dp,
                fenixColor(borderColor),
                RoundedCornerShape(100.dp)
            )
            .padding(
                start = 12.dp,
                top = 8.dp,
                end = 8.dp,
                bottom = 8.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon resource is looked up from name plus style; the tint and size come from their
        // own tokens.
        FenixIcon(
            icon = fenixIconResource(iconName, iconStyle),
            color = fenixIconTint(iconColor),
            size = toIconSize(iconSize)
        )

        Spacer(
            modifier = Modifier
                .width(8.dp)
        )

        // Takes 48% of the maximum width the Row passes it while measuring, so with 200dp offered
        // the title gets 96dp.
        FenixText(
            text = titleText,
            typography = typography,
            color = textColor,
            modifier = Modifier.fillMaxWidth(0.48F)
        )

        Spacer(
            modifier = Modifier
                .width(8.dp)
        )

        // A 24dp radius on a 32dp-high pill is clamped to 16dp, so the label also has fully round
        // ends.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .height(32.dp)
                .background(
                    fenixColor(pinColor),
                    RoundedCornerShape(24.dp)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only horizontal padding is set; vertical centring comes from the inner Row's
            // alignment within its fixed 32dp height.
            FenixText(
                text = pinText,
                typography = pinTypography,
                color = pinTextColor,
                modifier = Modifier
                    .padding(
                        horizontal = 8.dp,
                    )
            )
        }
    }
}
