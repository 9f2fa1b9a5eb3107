/*
 * Renders a server-driven item-replacement block. On each composition it takes the broker from the
 * hosting activity, gets a view model keyed by the component id and passes it the broker. It then
 * maps the component's content into FenixItemReplacementData and draws FenixItemReplacement inside
 * StyleableWrapping. A click hands the current component to the view model, which the field shares
 * between composition and the click handler.
 */
package com.renretix.fenix_bdui.view.components.itemreplacement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.utils.currentActivity
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.businesscomponents.quickCommerce.itemReplacement.FenixItemReplacement
import com.renretix.fenix.businesscomponents.quickCommerce.itemReplacement.FenixItemReplacementData
import com.renretix.fenix_bdui.view.prerevamp.itemreplacement.FenixItemReplacement as FenixItemReplacementContent

/**
 * Implementation of the `BaseComponentView` class that is associated with fenix item replacement component.
 */
public class FenixItemReplacementView : BaseComponentView<ComponentDTO>() {

    /**
     * Assigned during composition, so reading it before the first SetComposeContent call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: ItemReplacementViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {

        // Throws a ClassCastException if hosted outside a server-driven screen
        // (AlchemistActivityBase), since the broker is only reached through it.
        val broker = LocalContext.currentActivity().broker
        val dto = getComponent()
        // A null id makes viewModel fall back to its default class-based key, so every view
        // without an id shares one model in the same owner.
        val id = dto?.id

        // One view model per component, keyed by the component id
        componentViewModel = viewModel(key = id)
        // Runs on every recomposition, not just the first.
        componentViewModel.initialize(broker)

        // Throws if the component is missing or its content is not the prerevamp
        // FenixItemReplacement type.
        val itemReplacementContent by remember { derivedStateOf { getComponent()?.content as FenixItemReplacementContent } }

        // Rebuilt on each recomposition from the derived content's title, label and button text.
        val itemReplacementData = FenixItemReplacementData(
            title = itemReplacementContent.title,
            label = itemReplacementContent.label,
            buttonText = itemReplacementContent.buttonText,
        )

        // The click re-reads the component when it fires, and nothing happens if it is null by
        // then.
        StyleableWrapping(
            composableContent = {
                FenixItemReplacement(
                    content = itemReplacementData,
                    onClick = {
                        getComponent()?.let { componentViewModel.onReplacementClicked(it) }
                    },
                )
            },
            content = itemReplacementContent,
        )
    }
}
