package com.renretix.product_replacement.view.customviews.pxproductcardfenix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.utils.currentActivity
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.product_replacement.businesslogic.viewmodels.OCTAViewModel
import com.renretix.product_replacement.businesslogic.viewmodels.ProductCardViewModel
import com.renretix.product_replacement.view.customviews.octa.OctaInteraction

class PxProductCardFenixView : BaseComponentView<ComponentDTO>() {

    lateinit var componentViewModel: ProductCardViewModel
    private lateinit var octaViewModel: OCTAViewModel

    @Composable
    override fun SetComposeContent(
        modifier: Modifier,
    ) {
        // Both view models share the component id as key; they are different classes, so each type
        // gets its own instance per component, and views with the same id share them.
        componentViewModel = viewModel(key = componentDto?.id)
        octaViewModel = viewModel(key = componentDto?.id)

        val activity = LocalContext.currentActivity()
        val broker = activity.getBrokerService()

        // The broker is set before setComponent so the component view model can use it while
        // handling the component.
        componentViewModel.setBroker(broker = broker)
        octaViewModel.setBroker(broker = broker)

        componentDto?.let { componentViewModel.setComponent(it, broker.manager) }
        val productData by remember {
            // The cast is unchecked: a null componentDto or content of another type throws here
            // instead of rendering.
            derivedStateOf { componentDto?.content as PxProductCardFenixDTO }
        }

        productCardContent(
            componentDTO = componentDto,
            productData = productData,
            octaViewModel = octaViewModel
        ) {
            // Only AmountChanged interactions on products that carry replacementInfo update the
            // replacement state; others are ignored.
            productData.replacementInfo?.let { info ->
                if (it is OctaInteraction.AmountChanged) {
                    componentViewModel.setReplacementState(
                        componentDto,
                        productData.productId,
                        productData.replacementId, it.amount, it.content,
                    )
                    // The message is sent only when the new amount exactly equals the amount in
                    // replacementInfo, for example 3 == 3, not on every change.
                    if (info.amount == it.amount) componentViewModel.sendMessage(message = info.message)
                }
            }
        }
    }
}
