/*
 * Renders a vertical list of child components for a list component whose content is
 * VendorListData, and shares list-wide item settings with every child through a composition local.
 * On each composition it gets a view model keyed by the component id, attaches the host broker and
 * initializes it with the component and the host's component manager, then collects the view
 * model's children flow. The variant string and skip-distance flag become VendorItemSettings, and
 * a LOADED event is published once the data is present.
 */
package com.renretix.fenix_bdui.view.components.vendoritemlist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.LocalAlchemistOne
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.fenix.businesscomponents.VendorItemVariant

class FenixVendorItemListView : BaseComponentView<ComponentDTO>() {

    private lateinit var viewModel: FenixVendorItemListViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val componentId = getComponent()?.id
        // Keying by component id gives each list component its own view model instance; a null id
        // falls back to the default key.
        viewModel = viewModel(
            key = componentId
        )
        val host = LocalAlchemistOne.current
        val alchemistOneBroker = host.broker

        // Runs on every recomposition, so the handler is set before the effect below calls
        // publishLoaded.
        viewModel.attachBroker(alchemistOneBroker)

        getComponent()?.let { viewModel.initialize(it, host.getComponentManager()) }

        // Content that is not VendorListData, or a missing component, gives null, and then nothing
        // is rendered or published.
        val listData = remember { derivedStateOf { getComponent()?.content as? VendorListData } }.value

        listData?.let { data ->
            val childrenWrapper by viewModel.getChildrenFlow().collectAsState()
            CompositionLocalProvider(
                LocalVendorItemSettings provides VendorItemSettings(
                    vendorItemVariant = if (data.variant == "HEADER_ON") {
                        VendorItemVariant.HeaderOn
                    } else {
                        VendorItemVariant.HeaderOff
                    },
                    shouldSkipDistance = data.shouldSkipDistance
                )
            ) {
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    items(
                        items = childrenWrapper.children,
                    ) { currentItem ->
                        AutoRenderComponent(
                            component = currentItem
                        )
                    }
                }
            }
            // Keyed on data, so LOADED is sent again only when the content changes by equality,
            // not on each recomposition.
            LaunchedEffect(data) {
                getComponent()?.let {
                    viewModel.publishLoaded(it)
                }
            }
        }
    }
}
