/*
 * Turns a Shop into the ShopUiModel for the shop list and builds a short list of payment-method
 * icons for it. Payment methods are sorted with online methods first. Each method is then mapped
 * to IconUiModel items, and duplicates with the same image are dropped. The list is cut to a limit
 * and ends with a "+N" text item when some are left out. paymentInfo reads that icon list back to
 * choose between delivery time, a cash label and icons.
 */
package com.renretix.shoplist.cells.shopcategory.grocerieslist.model

import com.renretix.models.extensions.valueOrDefault
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentMethodOption
import com.renretix.models.models.shopping.Shop
import com.renretix.shoplist.model.ShopListShop
import com.renretix.shoplist.utils.getPlusTagDeliveryFeeUiModel
import com.renretix.utils.ImageBuilder

private const val LIMIT_INDICATOR = 99
private const val MORE_99 = "+99"
private const val CASH_IDENTIFIER = "efectivo"

/**
 * When an option has no image, the image name and the URL both come from the option name.
 * Otherwise the given image serves as the image key and as the source for the URL.
 */
private fun List<PaymentMethodOption>.asIcons() = map {
    val image = it.image
    if (image.isNullOrBlank()) {
        val paymentImageName =
            ImageBuilder.getPaymentImageName(it.name.orEmpty(), true, false)
        val paymentMethodName =
            ImageBuilder.getOnlinePaymentMethodIconUrl(it.name, true)

        IconUiModel(
            imageUrl = paymentMethodName,
            image = paymentImageName
        )
    } else {
        IconUiModel(
            imageUrl = ImageBuilder.getOnlinePaymentMethodIconUrl(image),
            image = image
        )
    }
}

fun List<PaymentMethod>.asIconsUiModel() = this.flatMap {
    when {
        // An online method with no options gives one icon from its name, or from descriptionES
        // when the name is null. With options, it gives one icon per option, so a single method
        // can add several icons.
        it.isOnline -> {
            (it.options ?: emptyList()).run {
                if (isEmpty()) {
                    val nameOrDescription = it.name ?: it.descriptionES
                    listOf(
                        IconUiModel(
                            image = ImageBuilder.getPaymentImageName(
                                nameOrDescription.orEmpty(), true, true
                            ),
                            imageUrl = ImageBuilder.getOnlinePaymentMethodIconUrl(
                                nameOrDescription,
                                true
                            )
                        )
                    )
                } else {
                    asIcons()
                }
            }
        }
        // An offline method without an image URL gets an icon derived from its name, with
        // descriptionES passed as the default to valueOrDefault.
        it.imageURL.isNullOrBlank() -> {
            val description = it.name.valueOrDefault(it.descriptionES.orEmpty())
            listOf(
                IconUiModel(
                    image = ImageBuilder.getPaymentImageName(description, true, true),
                    imageUrl = ImageBuilder.getOfflinePaymentMethodIconUrl(description, true)
                )
            )
        }
        else -> listOf(
            IconUiModel(
                imageUrl = ImageBuilder.getS3PaymentMethodIconUrl(it.imageURL.orEmpty()),
                image = it.imageURL.orEmpty()
            )
        )
    }
}

fun Shop.asUiModel(currency: String, showPlusDeliveryFeeTag: Boolean): ShopUiModel {
    val uiPaymentMethods = getUiPaymentMethods()
    val shopStatus = getShopStatus()

    return ShopUiModel(
        id = id.toLong(),
        name = name,
        image = logo.orEmpty(),
        deliveryTime = deliveryTime,
        shippingAmount = shippingAmount,
        isGoldVip = isGoldVip,
        isNew = isNew,
        isRestaurantShippingAmountIsPerecentage = isRestaurantShippingAmountIsPerecentage,
        isFavorite = isFavorite,
        status = shopStatus,
        businessType = businessType,
        paymentMethodUiModel = uiPaymentMethods,
        paymentMethods = paymentMethods,
        isVariableShippingFee = variableShippingFee,
        currency = currency,
        plusDeliveryFeeTag = if (showPlusDeliveryFeeTag && this is ShopListShop) {
            // The tag is built only when the caller asks for it and the shop is a ShopListShop.
            // Otherwise plusDeliveryFeeTag is null.
            getPlusTagDeliveryFeeUiModel(currency)
        } else {
            null
        }
    )
}

val ShopUiModel.paymentInfo: PaymentMethodInfoUiModel
    get() = if (!this.enablePaymentMethod) {
        PaymentMethodInfoUiModel(
            this.deliveryTime,
            type = PaymentMethodInfoType.DELIVERY
        )
    } else {
        // An empty list maps to cash. So does a single icon whose image name contains "efectivo",
        // ignoring case.
        when (this.paymentMethodUiModel.size) {
            0 -> PaymentMethodInfoUiModel(type = PaymentMethodInfoType.CASH)
            1 -> if (this.paymentMethodUiModel.first().image.contains(
                    CASH_IDENTIFIER,
                    true
                )
            ) PaymentMethodInfoUiModel(type = PaymentMethodInfoType.CASH)
            else PaymentMethodInfoUiModel(
                icons = this.paymentMethodUiModel.toMutableList(),
                type = PaymentMethodInfoType.ICONS
            )
            else -> PaymentMethodInfoUiModel(
                icons = this.paymentMethodUiModel.toMutableList(),
                type = PaymentMethodInfoType.ICONS
            )
        }
    }

private fun Shop.getShopStatus() = ShopStatusUiModel(
    isOpen = isOpen,
    isClosedForDemand = isClosedForDemand,
    openLater = willOpenLater(),
    nextHour = nextHour,
)

/**
 * Example with limit 3 and 5 distinct icons: diff is 2, so the first three icons are kept,
 * followed by a "+2" text item. A diff above 99 shows "+99" instead.
 */
private fun Shop.getUiPaymentMethods(limit: Int = 3): MutableList<IconUiModel> {
    val iconsUiModel = paymentMethods.orEmpty()
        .sortByOnline()
        .asIconsUiModel()
        .groupByImage()
    val count = iconsUiModel.size

    return if (count > limit) {
        val diff = count - limit
        // subList is a view of iconsUiModel, so the add below also inserts into iconsUiModel at
        // index limit. The returned view then holds limit + 1 items.
        val icons = iconsUiModel.subList(0, limit)
        val paymentCount = if (diff > LIMIT_INDICATOR) MORE_99 else "+$diff"
        icons.add(
            IconUiModel(
                text = paymentCount,
                onlyText = true
            )
        )

        icons
    } else {
        iconsUiModel
    }
}

/**
 * groupBy keeps the order in which each image first appears. Because online methods are sorted
 * first, an online icon wins over an offline one with the same image.
 */
private fun List<IconUiModel>.groupByImage() = this
    .groupBy(IconUiModel::image)
    .map { it.value.first() }
    .toMutableList()

/**
 * The comparison is reversed, so online (true) methods sort before offline ones. sortedWith is
 * stable, so the order within each group is kept.
 */
fun List<PaymentMethod>.sortByOnline() = sortedWith { f, s -> s.isOnline compareTo f.isOnline }
