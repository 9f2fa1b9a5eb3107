/*
 * Renders a product-row component in Compose. It gets a ComponentViewModel keyed by the component
 * id, initializes it with the component and the context's manager, and draws the component's
 * content through ProductRowContent.
 */
package com.renretix.product_replacement.view.customviews.productrow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.utils.currentManager
import com.renretix.alchemist_one.view.BaseComponentView

class ProductRowView : BaseComponentView<ComponentDTO>() {

    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val componentId = getComponent()?.id
        // Keying by id gives each row its own view model instance instead of sharing one per
        // screen.
        componentViewModel = viewModel(
            modelClass = ComponentViewModel::class.java,
            key = componentId
        )
        val manager = LocalContext.currentManager()
        getComponent()?.let { componentViewModel.initialize(it, manager) }

        val componentContent by remember {
            // Content must be a ProductRowDTO; the cast throws for any other type or null.
            derivedStateOf { getComponent()?.content as ProductRowDTO }
        }
        ProductRowContent(componentContent)
    }
}
