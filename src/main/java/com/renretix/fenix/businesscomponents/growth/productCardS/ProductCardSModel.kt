package com.renretix.fenix.businesscomponents.growth.productCardS

import com.renretix.fenix.businesscomponents.OctaState
import com.renretix.fenix.businesscomponents.ProductCardSSizing

/**
 * The product card S in the form the server-driven renderer builds; [FenixProductCardS] draws it
 * through [FenixProductCardSUIModel] (see [toUiModel]).
 */
data class ProductCardSModel(
    val name: String,
    val description: String,
    val isAvailable: Boolean,
    val badge: ProductCardSBadge?,
    val price: String,
    val actions: ProductCardSActions,
) {
    /** The discount badge: [text] is the percentage number. */
    data class ProductCardSBadge(
        val text: String,
        val includesIva: Boolean,
    )

    data class ProductCardSActions(
        val isVegetarian: Boolean,
        val isVegan: Boolean?,
        val sizing: ProductCardSSizing,
        val onAddClick: () -> Unit,
        val onQuantityChanged: (Float) -> Unit,
    )
}

/**
 * The badge's percentage becomes the discount tag (whose text adds the sign); the counter follows [ProductCardSModel.ProductCardSActions.sizing]
 * and is editable only while the product is available.
 */
internal fun ProductCardSModel.toUiModel(): FenixProductCardSUIModel {
    val sizing = actions.sizing
    return FenixProductCardSUIModel(
        title = name,
        imageURL = "",
        isEnabled = isAvailable,
        discount = badge?.let { FenixProductCardSUIModel.Discount(text = it.text) },
        prices = FenixProductCardSUIModel.Prices(price = price),
        octa = FenixProductCardSUIModel.Octa(
            showOcta = true,
            isEditable = isAvailable,
            state = OctaState(
                isEnabled = isAvailable,
                isActive = sizing.quantity > 0f,
                currentValue = sizing.quantity,
                maxValue = sizing.maxQuantity ?: OctaState().maxValue,
            ),
            onOctaBadgeClick = actions.onAddClick,
            onStepperValueChanged = actions.onQuantityChanged,
        ),
    )
}
