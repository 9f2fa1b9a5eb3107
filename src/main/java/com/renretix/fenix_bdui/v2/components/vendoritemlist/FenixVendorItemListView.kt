/*
 * Renders a server-driven list component. It picks a header variant from the content, provides it
 * to the children through a composition local, and lays the children out lazily in a full-width
 * column. After composition it dispatches the "loaded" interaction, running again only when the
 * content changes.
 */
package com.renretix.fenix_bdui.v2.components.vendoritemlist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.businesscomponents.VendorItemVariant

/**
 * Renders its vendor item children in a vertical list, handing them the list's header variant.
 *
 * ### Interactions
 * - **loaded**: sent once for each distinct content, when the list is composed.
 */
class FenixVendorItemListView : ComponentRenderer<FenixVendorItemListContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixVendorItemListContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // The trigger is read here during composition, because composition locals cannot be read
        // inside the LaunchedEffect coroutine below.
        val interactionTrigger = getLocalInteractionTrigger().current
        val items = children.orEmpty()

        StyleableContentWrapping(modifier = modifier, content = content) {
            CompositionLocalProvider(
                LocalVendorItemListVariant provides if (content.variant == "HEADER_ON") {
                    VendorItemVariant.HeaderOn
                } else {
                    VendorItemVariant.HeaderOff
                },
            ) {
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    // Children are keyed by their id, so each id must be unique in the list, since
                    // LazyColumn requires distinct keys.
                    items(count = items.size, key = { index -> items[index].id }) { index -> items[index].UI() }
                }
            }
        }

        // Keyed on content, so the effect runs again only when a content unequal to the last one
        // arrives. If interactions is null or has no "loaded" entry, nothing is dispatched.
        LaunchedEffect(content) {
            interactions?.let { InteractionFactory.findInteraction(it, "loaded", null) }
                ?.let { InteractionDispatcher.dispatch(it, interactionTrigger, null) }
        }
    }
}
