/*
 * Renders a server-driven icon component in Compose. It binds an IconViewModel per component id,
 * connects it to the hosting activity's event handler and component manager, and then reads the
 * component's content as an Icon. The outer padded box is clickable and sends a CLICKED event with
 * the component id. An inner fixed-size box can paint a rounded background, and FenixIcon draws an
 * icon and tint chosen from string keys. The eventHandler is assigned during composition, before
 * any click can use it.
 */
package com.renretix.pharma_product_detail.view.customviews.icon

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import colors.backgroundColorOf
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.pharma_product_detail.businesslogic.viewmodels.IconViewModel
import com.renretix.models.extensions.orZero

class IconView : BaseComponentView<ComponentDTO>() {

    /**
     * Assigned on every composition, so reading it before the first composition throws.
     */
    lateinit var componentViewModel: IconViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keying by component id gives each component its own view model instance. A null
        // component means a null key.
        this.componentViewModel = viewModel(key = getComponent()?.id)

        // The cast throws if this view is hosted outside an AlchemistOneActivity.
        val activity = LocalContext.current as AlchemistOneActivity
        componentViewModel.eventHandler = activity.broker.eventHandler

        val componentExtensionFunctionImpl = activity.getComponentManager()

        // Runs on every recomposition while a component is present. A null component skips
        // initialize.
        getComponent()?.let {
            componentViewModel.initialize(it, componentExtensionFunctionImpl)
        }
        // The cast is unchecked, so null or non-Icon content throws when value is read. remember
        // has no keys, so the derived state lives as long as this composable stays in composition.
        val iconComponent = remember {
            derivedStateOf {
                getComponent()?.content as Icon
            }
        }

        Box(
            modifier = Modifier.padding(
                start = iconComponent.value.spacing?.start.orZero().dp,
                end = iconComponent.value.spacing?.end.orZero().dp,
                top = iconComponent.value.spacing?.top.orZero().dp,
                bottom = iconComponent.value.spacing?.bottom.orZero().dp
            ).clickable(
                onClick = {
                    getComponent()?.let {
                        // Reads the current component at click time. Nothing is sent if the
                        // component is null.
                        componentViewModel.eventHandler.sendEvent(
                            id = it.id,
                            trigger = EventTrigger.CLICKED
                        )
                    }
                }
            ),
        ) {
            val shapeSize = LocalSizingTheme.current.shapeSizeAction06
            // The caller's modifier applies to this inner square, not to the outer padded box.
            Box(
                modifier = modifier.size(
                    shapeSize,
                    shapeSize
                ).let {
                    // A null, empty or blank color string leaves the square without a background.
                    if (!iconComponent.value.backgroundColor.isNullOrBlank()) {
                        it.background(
                            backgroundColorOf(iconComponent.value.backgroundColor),
                            RoundedCornerShape(LocalSizingTheme.current.shapeSizeAction05)
                        )
                    } else it
                },
                contentAlignment = Alignment.Center
            ) {
                // Unknown or null icon names fall back to the discount outline, and unknown colors
                // fall back to iconColorPrimary.
                FenixIcon(
                    modifier = Modifier.size(LocalSizingTheme.current.shapeSizeAction05),
                    icon = when (iconComponent.value.icon) {
                        "iconDiscountOutline" -> getFenixIconTheme().icon_discount_outline.drawableRes
                        "iconInformationFilled" -> getFenixIconTheme().icon_information_filled.drawableRes
                        "iconCircleCheckOutline" -> getFenixIconTheme().icon_circlecheck_outline.drawableRes
                        else -> getFenixIconTheme().icon_discount_outline.drawableRes
                    },
                    tint = when (iconComponent.value.iconColor) {
                        "iconColorPrimary" -> LocalColorTheme.current.iconColorPrimary
                        "iconColorFeedbackPositive" -> LocalColorTheme.current.iconColorFeedbackPositive
                        else -> LocalColorTheme.current.iconColorPrimary
                    },
                    alignment = Alignment.Center
                )
            }
        }
    }
}
