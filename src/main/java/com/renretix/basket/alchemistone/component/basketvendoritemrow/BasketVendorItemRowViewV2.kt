/*
 * Renders one server-driven basket vendor row as a Compose column: a clickable styled card, an
 * optional delete icon button pinned to the card's bottom-end corner, and an optional full-width
 * separator beneath. SetComposeContent first attaches the shared event handler to the vendor-item
 * view model and loads the DTO into a ComponentViewModel keyed by the component id, then reads the
 * typed row content through a remembered derived state. Card clicks and delete clicks both send
 * the DTO's events through the same handler as CLICKED, told apart by suffix, and the delete click
 * also adds the componentId argument.
 */
package com.renretix.basket.alchemistone.component.basketvendoritemrow

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.utils.getPya
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.basket.R
import com.renretix.basket.alchemistone.component.basketvendoritemrow.dto.BasketVendorItemRowContentV2
import com.renretix.basket.alchemistone.viewmodel.BasketVendorItemViewModel
import com.renretix.fenix.atoms.IconButton
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import tokens.resolveColor
import tokens.resolveIcon

class BasketVendorItemRowViewV2 : BaseComponentView<ComponentDTO>() {
    /**
     * Assigned on every composition of SetComposeContent, so reading either lateinit field before
     * the first composition throws.
     */
    lateinit var componentViewModel: ComponentViewModel
    lateinit var eventViewModel: BasketVendorItemViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val model = viewModel<BasketVendorItemViewModel>()
        eventViewModel = model
        // Set on each recomposition, so the handler is in place before any click lambda below can
        // read it through eventViewModel.
        model.eventHandler = LocalContext.getPya().managers.eventHandler
        // Keying by content id gives each component its own ComponentViewModel within the same
        // owner; a null id falls back to the default key.
        componentViewModel = viewModel<ComponentViewModel>(key = content()?.id)
        val eventManager = LocalContext.getPya().managers.eventTriggerHelper
        content()?.let {
            componentViewModel.setLoadedData(it, eventManager)
        }
        // Precondition: content() must be non-null and carry a BasketVendorItemRowContentV2
        // payload, because the unsafe cast throws otherwise; the derived state recomputes only
        // when snapshot state read inside content() changes.
        val item = remember { derivedStateOf { content()?.content as BasketVendorItemRowContentV2 } }

        Column {
            Box(modifier = Modifier.wrapContentHeight().fillMaxWidth()) {
                StyleableWrapping(
                    Modifier
                        .clickable(item.value.enabled) {
                            content()?.let {
                                eventViewModel.eventHandler.handleEvents(it.events, EventTrigger.CLICKED, addSuffix = "card")
                            }
                        }
                        .then(
                            if (!item.value.enabled) {
                                // Disabled rows get a tinted overlay and a different test tag, so
                                // UI tests can tell the two states apart.
                                Modifier
                                    .drawDisabledOverLay(
                                        overlayColor = colorResource(id = R.color.ColorBasketDisabled),
                                    )
                                    .testTag("DisabledLayerBasketVendorItem")
                            } else {
                                Modifier.testTag("ContainerBasketVendorItem")
                            },
                        ),
                    item.value,
                ) {
                    val leadingContent = item.value.leadingContent
                    // When mainContent is null the card renders empty; null labels are passed as
                    // an empty list.
                    item.value.mainContent?.let { mainContent ->
                        BasketVendorItemRowContent(
                            Modifier,
                            leadingContent,
                            item.value.title,
                            item.value.trailingContent,
                            mainContent,
                            item.value.labels ?: emptyList(),
                        )
                    }
                }

                val deleteButton = item.value.deleteButton
                if (deleteButton != null) {
                    // Only the exact string "iconButtonSecondarySmall" maps to a style; any other
                    // value yields null, and the button is then not drawn at all.
                    val buttonStyle = if (deleteButton.style == "iconButtonSecondarySmall") {
                        IconButtonStyle.iconButtonSecondarySmall
                    } else {
                        null
                    }
                    val icon = resolveIcon(deleteButton.icon, deleteButton.iconType)
                    if (buttonStyle != null) {
                        // Offsets the button by half of the gap between its touch area and its visible size
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(
                                    end = (buttonStyle.minTouchWidth - buttonStyle.size) / 2,
                                    bottom = (buttonStyle.minTouchHeight - buttonStyle.size) / 2,
                                )
                                .testTag("DeleteVendorButton"),
                        ) {
                            // The button's enabled flag comes from the delete button DTO, not from
                            // the row, so delete can still fire on a disabled row.
                            IconButton(graphic = icon, buttonStyle = buttonStyle, enabled = deleteButton.enabled,
                                onClick = {
                                    content()?.let {
                                        // The componentId argument and "delete_button" suffix let
                                        // the handler tell which row's delete was pressed.
                                        eventViewModel.eventHandler.handleEvents(
                                            it.events,
                                            EventTrigger.CLICKED,
                                            addArguments = mapOf("componentId" to it.id),
                                            addSuffix = "delete_button",
                                        )
                                    }
                                })
                        }
                    }
                }
            }

            // The separator is drawn only when the DTO supplies one.
            val enableActionPart3 = item.value.separator
            if (enableActionPart3 != null) {
                val theme = LocalSizingTheme.current
                val separatorColor = resolveColor(enableActionPart3.color)
                // Only "spacingLayoutXsmall" is recognized; any other height leaves size null, and
                // the Spacer then falls back to the theme's spacing0.
                val size: SizingTheme.SpacingSize? = if (enableActionPart3.height == "spacingLayoutXsmall") {
                    FenixSizingTheme.spacingLayoutXsmall
                } else {
                    null
                }
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height((size ?: theme.spacing0).value)
                        .background(separatorColor),
                )
            }
        }
    }
}
