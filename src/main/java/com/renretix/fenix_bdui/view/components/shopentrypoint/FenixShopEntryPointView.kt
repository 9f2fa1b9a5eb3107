/*
 * Renders a server-driven shop entry point: the composable reads the component's content, turns
 * its style string into a ShopEntryPointStyle and draws FenixShopEntryPoint inside
 * StyleableWrapping. On each composition, a view model is fetched and bound to the current
 * activity's broker. A click hands the current component to that view model's navigateToVendor.
 */
package com.renretix.fenix_bdui.view.components.shopentrypoint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.businesscomponents.FenixShopEntryPoint
import com.renretix.fenix_bdui.view.components.shopentrypoint.model.FenixShopEntryPointContent
import com.renretix.alchemist_one.utils.currentActivity
import com.renretix.fenix_foundation.foundations.styles.ShopEntryPointStyle

class FenixShopEntryPointView : BaseComponentView<ComponentDTO>() {

    companion object {
        const val SHOP_ENTRY_POINT_STYLE_MEDIUM_TITLE = "medium"
        const val SHOP_ENTRY_POINT_STYLE_SMALL_TITLE = "small"
    }

    /**
     * Assigned only in SetComposeContent, so reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: FenixShopEntryPointViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val broker = LocalContext.currentActivity().getBroker()

        // Keyed by component id, so each component instance gets its own view model; a null id
        // falls back to the default key for the type.
        componentViewModel = viewModel(key = getComponent()?.id)
        componentViewModel.bindBroker(broker)

        // Remembered with no keys; the cast throws if the content is null or of another type.
        val fenixShopEntryPointContent by remember {
            derivedStateOf {
                (getComponent()?.content as FenixShopEntryPointContent)
            }
        }

        // Unknown styles fall back to the small title style
        val style = when (fenixShopEntryPointContent.style) {
            SHOP_ENTRY_POINT_STYLE_SMALL_TITLE -> ShopEntryPointStyle.small()
            SHOP_ENTRY_POINT_STYLE_MEDIUM_TITLE -> ShopEntryPointStyle.medium()
            else -> ShopEntryPointStyle.small()
        }

        StyleableWrapping(content = fenixShopEntryPointContent) {
            // A null image or title is passed on as an empty string.
            FenixShopEntryPoint(
                style = style,
                imageUrl = fenixShopEntryPointContent.image.orEmpty(),
                title = fenixShopEntryPointContent.title.orEmpty(),
                onClick = {
                    getComponent()?.let {
                        // The component is read at click time, not at composition; when it is null
                        // the click does nothing.
                        componentViewModel.navigateToVendor(it)
                    }
                }
            )
        }
    }
}
