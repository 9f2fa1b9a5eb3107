/*
 * Renders a server-driven shop entry point component. It picks a visual style from the content's
 * style string, applies the content's attributes to the incoming modifier, and draws
 * FenixShopEntryPoint inside StyleableContentWrapping. A click dispatches the "navigate"
 * interaction through InteractionDispatcher, with the trigger taken from the composition. Children
 * are not used.
 */
package com.renretix.fenix_bdui.v2.components.shopentrypoint

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.businesscomponents.FenixShopEntryPoint
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper
import com.renretix.fenix_foundation.foundations.styles.ShopEntryPointStyle

class FenixShopEntryPointView : ComponentRenderer<ShopEntryPointContent> {
    @Composable
    override fun render(
        modifier: Modifier,
        content: ShopEntryPointContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // The trigger is read here, during composition, because the onClick lambda is not
        // composable and cannot read the composition local itself.
        val trigger = getLocalInteractionTrigger().current
        // This is null when interactions is null or has no "navigate" entry, and the click then
        // does nothing.
        val navigateInteraction = interactions?.let { it.findInteraction("navigate", null) }

        // Unknown styles fall back to the small title.
        val shopEntryPointStyle = when (content.style) {
            SHOP_ENTRY_POINT_STYLE_SMALL_TITLE -> ShopEntryPointStyle.small()
            SHOP_ENTRY_POINT_STYLE_MEDIUM_TITLE -> ShopEntryPointStyle.medium()
            else -> ShopEntryPointStyle.small()
        }

        // The content's attributes (its locator) are applied on top of the modifier handed in by the caller.
        val modifierFromMapper = CoordinatesMapper.map(modifier, content.attributes)

        StyleableContentWrapping(
            modifier = modifierFromMapper,
            content = content,
        ) {
            FenixShopEntryPoint(
                style = shopEntryPointStyle,
                imageUrl = content.imageUrl,
                title = content.title,
                onClick = { navigateInteraction?.let { InteractionDispatcher.dispatch(it, trigger, null) } },
            )
        }
    }

    /**
     * These are the only style strings recognised: "medium" gives the medium style, while "small"
     * or any other value, such as "large", gives the small style.
     */
    companion object {
        const val SHOP_ENTRY_POINT_STYLE_SMALL_TITLE = "small"
        const val SHOP_ENTRY_POINT_STYLE_MEDIUM_TITLE = "medium"
    }
}
