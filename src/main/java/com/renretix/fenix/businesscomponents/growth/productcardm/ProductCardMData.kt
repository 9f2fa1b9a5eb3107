package com.renretix.fenix.businesscomponents.growth.productcardm

import com.renretix.fenix.businesscomponents.CounterSpec
import com.renretix.fenix.businesscomponents.OctaState
import com.renretix.fenix_foundation.foundations.theme.IconTheme

/**
 * The product card M in the form the server-driven renderer builds; [FenixProductCardM] draws it
 * through [FenixProductCardMUIModel] (see [toUiModel]).
 */
data class ProductCardMData(
    val name: String,
    val delivery: Delivery,
    val description: String,
    val highlighted: Boolean,
    val badge: Badge,
    val promo: String?,
    val sponsored: Boolean,
    val subtitle: String?,
    val tags: List<String>?,
    val featured: Boolean,
    val quantity: Quantity?,
    val isAvailable: Boolean,
    val isFavorite: Boolean,
    val isDisabledForMerchant: Boolean,
    val actions: Actions,
    val favoriteAction: Favorite,
    val productRating: String?,
    val isNewProduct: Boolean,
) {
    /** The vendor's delivery line: its title and icon url, the fee (current, and original before a discount). */
    data class Delivery(
        val title: String,
        val icon: String,
        val price: Price,
        val fee: FenixProductCardMDeliveryFee,
    ) {
        data class Price(
            val current: String?,
            val original: String?,
        )
    }

    /** The price badge: the price to pay and, struck through, the one before. */
    data class Badge(
        val mainText: String?,
        val subText: String?,
        val icon: IconTheme.Icon?,
    )

    data class Quantity(
        val product: Int,
        val max: Int?,
    )

    data class Actions(
        val counter: CounterSpec,
        val onCounterChange: (Float) -> Unit,
        val onProductPressed: () -> Unit,
        val onCounterDeletePressed: () -> Unit,
    )

    data class Favorite(
        val onFavoritePressed: () -> Unit,
    )
}

/**
 * The delivery is the vendor line; the badge the price; the promo the discount tag; the tags the
 * diet labels. The counter shows on a product with a quantity, the favourite toggle on one without
 * (the card draws the two in the same corner); a product unavailable or disabled for the merchant gets
 * a disabled counter.
 */
internal fun ProductCardMData.toUiModel(): FenixProductCardMUIModel {
    val counter = actions.counter
    return FenixProductCardMUIModel(
        productName = name,
        vendor = FenixProductCardMUIModel.Vendor(
            name = delivery.title,
            image = delivery.icon,
            delivery = FenixProductCardMUIModel.Vendor.Delivery(
                fee = delivery.price.original ?: delivery.price.current,
                feeWithDiscount = delivery.price.current,
            ),
            deliveryVariant = delivery.fee,
        ),
        headerImage = "",
        pricing = FenixProductCardMUIModel.Pricing(
            price = badge.subText,
            priceWithDiscount = badge.mainText.orEmpty(),
        ),
        discountLabel = promo,
        partnerShip = sponsored,
        incentive = null,
        foodDietInfo = tags,
        showOcta = quantity != null,
        quantity = quantity?.let { FenixProductCardMUIModel.Quantity(it.product, it.max) },
        isOneClickable = true,
        isFavorite = isFavorite,
        showFavorite = quantity == null,
        octa = FenixProductCardMUIModel.Octa(
            state = OctaState(
                isEnabled = isAvailable && !isDisabledForMerchant,
                isLoading = counter.inProgress,
                isActive = counter.count > 0f,
                currentValue = counter.count,
                maxValue = counter.max ?: OctaState().maxValue,
                useDeleteButton = true,
            ),
            onStepperValueChanged = actions.onCounterChange,
            onClick = actions.onProductPressed,
            onDeleteClick = actions.onCounterDeletePressed,
        ),
        toggleFav = FenixProductCardMUIModel.ToggleFav(
            selected = isFavorite,
            onToggle = { favoriteAction.onFavoritePressed() },
        ),
        measurement = subtitle,
        isUpToDiscount = false,
    )
}
