/*
 * Renders a vendor list component with Compose. It gets a view model keyed by the component id,
 * binds it to the broker from LocalBrokerProvider, and initializes it with the DTO and the
 * component resolver. It then shows the view model's children in a LazyColumn under a
 * LocalVendorItemListConfig built from the DTO's props. Once props are present, it sends a loaded
 * event. bindBroker has to run before sendLoadedEvent, because the view model's handler is
 * lateinit.
 */
package com.renretix.fenix_bdui.view.prerevamp.vendoritemlist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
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
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.fenix.businesscomponents.VendorItemVariant
import uicomponent.ComponentWrapper
import com.renretix.alchemist_one.view.ComposeComponentView
import uicomponent.LocalBrokerProvider
import vendorlist.VendorItemListConfig
import vendorlist.VendorItemListData

internal class FenixVendorItemListView : ComposeComponentView<ComponentDTO>() {

    private lateinit var viewModel: FenixVendorItemListViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keying by id gives each component id its own view model instance.
        viewModel = viewModel(key = viewModelDto?.getId())
        val broker = LocalBrokerProvider.current.broker()
        // Not wrapped in remember, so binding and initialization repeat on each recomposition.
        viewModel.bindBroker(broker)
        viewModelDto?.let { viewModel.initialize(it, broker.componentResolver()) }

        // Read once per composition; recomputed only when the underlying component state changes.
        val componentProperties by remember {
            // The as? cast gives null when props are not VendorItemListData, and then nothing
            // below is composed.
            derivedStateOf { viewModelDto?.props() as? VendorItemListData }
        }
        componentProperties?.let { properties ->
            val childrenWrapper by viewModel.childrenFlow().collectAsState()
            CompositionLocalProvider(
                LocalVendorItemListConfig provides VendorItemListConfig(
                    if (properties.variant() == "HEADER_ON") {
                        VendorItemVariant.HeaderOn
                    } else VendorItemVariant.HeaderOff,
                    properties.isList(),
                )
            ) {
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    childrenItems(childrenWrapper.children())
                }
            }
            // Keyed on properties, so the loaded event is sent on first composition and again
            // whenever properties changes to a value that is not equal.
            LaunchedEffect(properties) {
                viewModelDto?.let {
                    viewModel.sendLoadedEvent(it)
                }
            }
        }
    }
}

/**
 * Each child is drawn only if its view is a ComposeComponentView; any other view leaves an empty
 * list item.
 */
private fun LazyListScope.childrenItems(children: List<ComponentWrapper<ComponentDTO>>) {
    items(children) { child ->
        (child.view() as? ComposeComponentView<*>)?.SetComposeContent(Modifier)
    }
}
