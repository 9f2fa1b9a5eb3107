/*
 * Shows a promotion card at the bottom of the screen when its component's content is mix-and-match
 * footer data. Each composition fetches a ComponentViewModel keyed by the component id and
 * initializes it with the component and the context's manager. It then turns the content into
 * promotion data and passes that data to PromotionBottomCardComponent.
 */
package com.renretix.pharma_product_detail.view.customviews.mixandmatch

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
import com.renretix.groceries_common_components.view.customviews.compose.PromotionBottomCardComponent

class MixAndMatchFooterCardView : BaseComponentView<ComponentDTO>() {

    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val id = getComponent()?.id
        // Keying by id gives each component its own view model in the owner's store. A null id
        // falls back to the default, unkeyed entry.
        componentViewModel = viewModel(ComponentViewModel::class.java, key = id)
        val manager = LocalContext.currentManager()
        getComponent()?.let {
            // This call sits in the composable body, so it runs again on every recomposition
            // whenever a component is present.
            componentViewModel.initialize(it, manager)
        }

        // derivedStateOf re-reads component content when it changes; any content other than
        // MixAndMatchFooterCardContent yields null and no card is shown.
        val mixAndMatchContent by remember {
            derivedStateOf { getComponent()?.content as? MixAndMatchFooterCardContent }
        }

        // A null from promotionData, or content of another type, renders no card.
        val itemData = mixAndMatchContent?.promotionData()

        itemData?.let {
            PromotionBottomCardComponent(initializationData = it)
        }
    }
}
