/*
 * Renders an empty-offer state by passing the content's title and description, together with the
 * caller's modifier, to FenixEmptyOffer.
 */
package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.emptyOffer

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.fenix.businesscomponents.quickCommerce.FenixEmptyOffer

/**
 * The class holds no fields, so one instance can render any EmptyOfferContent.
 */
internal class EmptyOfferComponent : ComponentRenderer<EmptyOfferContent> {
    @Composable
    override fun render(modifier: Modifier, content: EmptyOfferContent, children: List<ComposableChild>?, interactions: Interactions?) {
        // A missing description is shown as an empty string, since FenixEmptyOffer takes a
        // non-null one.
        FenixEmptyOffer(title = content.title, description = content.description ?: "", modifier = modifier)
    }
}
