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

class InfoPinV2View : BaseComponentView<ComponentDTO>() {
    lateinit var componentViewModel: OrderStatusEventsViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keying the view model by component id gives each component its own instance; a null id
        // falls back to the default key and shares one.
        componentViewModel = viewModel<OrderStatusEventsViewModel>(key = component?.id)
        // The unchecked cast throws if content is null or of another type, so this view must only
        // receive InfoPinV2Content.
        val componentContent = rememberUpdatedState(component?.content as InfoPinV2Content)

        FenixTheme() {
            StyleableWrapping(
                modifier = styleModifier(componentContent.value.style),
                componentContent = componentContent.value
            ) {
                // The text style of each label is looked up twice, once for typography and once
                // for color.
                with(componentContent.value) {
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
