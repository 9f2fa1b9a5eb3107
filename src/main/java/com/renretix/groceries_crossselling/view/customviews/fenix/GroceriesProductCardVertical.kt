package com.renretix.groceries_crossselling.view.customviews.fenix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.renretix.fenix.businesscomponents.TagInfoImpl
import com.renretix.fenix.businesscomponents.quickCommerce.productCardSmall.FenixProductCardSmall
import com.renretix.fenix.businesscomponents.quickCommerce.productCardSmall.FinalPrice
import com.renretix.fenix.businesscomponents.quickCommerce.productCardSmall.Measurement
import com.renretix.fenix.businesscomponents.quickCommerce.productCardSmall.Pricing
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.groceries_crossselling.view.uimodels.CallBackType
import com.renretix.groceries_crossselling.view.uimodels.ProductActionState
import com.renretix.groceries_crossselling.view.uimodels.ProductModel
import kotlinx.coroutines.launch

/**
 * A swimlane's product on Fenix's small product card: its image, price, name, measurement and tags, and the add
 * button with the quantity in the cart. A tap on the card reports [CallBackType.Click]; a tap on the add button,
 * once [validateAfterClickOcta] allows it, reports one more of the product ([CallBackType.Item]). The card draws
 * every image alike, shelf images ([isShelfImage]) too.
 */
@Composable
fun GroceriesProductCardVertical(
    model: ProductModel,
    isShelfImage: Boolean,
    validateAfterClickOcta: suspend () -> Boolean,
    modifier: Modifier = Modifier,
    onItemInteraction: (CallBackType) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val quantity = (model.state as? ProductActionState.Updated)?.quantity ?: 0
    FenixProductCardSmall(
        modifier = modifier,
        image = model.image,
        pricing = Pricing(finalPrice = FinalPrice(model.price, null)),
        title = model.name,
        measurement = Measurement(model.description, model.unitPrice.ifEmpty { null }),
        tags = model.tags?.map { TagInfoImpl(it.style, it.label, it.style == TagStyle.State.peyaPlus) },
        onClick = { onItemInteraction(CallBackType.Click) },
        enabled = model.isAvailable,
        octaValue = quantity.toFloat(),
        isOctaLoading = model.state is ProductActionState.Loading,
        isOctaEditable = false,
        onOctaClick = {
            scope.launch {
                if (validateAfterClickOcta()) onItemInteraction(CallBackType.Item(quantity + 1))
            }
        },
    )
}
