package com.renretix.fenix_bdui.v2.components.vendoritem

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.fenix.businesscomponents.DeliveryService
import com.renretix.fenix.businesscomponents.FenixVendorItemUIModel
import com.renretix.fenix.businesscomponents.Shipping
import com.renretix.fenix.businesscomponents.ShippingSpeed
import com.renretix.fenix_bdui.v2.components.vendoritem.model.mapper.DeliveryServiceContent
import com.renretix.fenix_bdui.v2.components.vendoritem.model.mapper.ShippingVariant

/**
 * Content of a vendor item: the vendor, how it ships, its rating, flags, images, labels and open
 * status, and the header variant ("HEADER_ON" or "HEADER_OFF"; none: the list's variant).
 */
data class FenixVendorItemContent(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("vendorName")
    val vendorName: String = "",
    @SerializedName("shipping")
    val shipping: ShippingContent = ShippingContent(),
    @SerializedName("rating")
    val rating: Float? = null,
    @SerializedName("isPlus")
    val isPlus: Boolean = false,
    @SerializedName("isNew")
    val isNew: Boolean = false,
    @SerializedName("isMarkedAsFavorite")
    val isMarkedAsFavorite: Boolean = false,
    @SerializedName("renderFavToggle")
    val renderFavToggle: Boolean = false,
    @SerializedName("images")
    val images: ImagesContent = ImagesContent(),
    @SerializedName("labels")
    val labels: LabelsContent = LabelsContent(),
    @SerializedName("status")
    val status: StatusContent = StatusContent(),
    @SerializedName("headerVariant")
    val headerVariant: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent {

    /**
     * How the vendor ships: the variant ("DELIVERY", "PICK_UP", "FREE_DELIVERY_BASKET_VALUE"), the
     * estimated time, the speed ("DEFAULT", "QUICK", "DELAY"), the delivery fee service, and the
     * pickup distance or the basket value of free delivery.
     */
    data class ShippingContent(
        @SerializedName("variant")
        val variant: String? = null,
        @SerializedName("eta")
        val eta: String = "",
        @SerializedName("speed")
        val speed: String? = null,
        @SerializedName("service")
        val service: ServiceContent = ServiceContent(),
        @SerializedName("fleetSaturation")
        val fleetSaturation: Boolean = false,
        @SerializedName("distance")
        val distance: String = "",
        @SerializedName("basketValue")
        val basketValue: String = "",
    )

    /** The delivery fee: its variant ("FREE", "DISCOUNT", "PLUS_FREE", ...) and its amounts. */
    data class ServiceContent(
        @SerializedName("variant")
        val variant: String? = null,
        @SerializedName("deliveryFee")
        val deliveryFee: String = "",
        @SerializedName("deliveryFeeWithDiscount")
        val deliveryFeeWithDiscount: String = "",
    )

    data class ImagesContent(
        @SerializedName("logo")
        val logo: String = "",
        @SerializedName("header")
        val header: String? = null,
    )

    data class LabelsContent(
        @SerializedName("mainCategoriesLabels")
        val mainCategoriesLabels: List<String> = emptyList(),
        @SerializedName("conditionsLabels")
        val conditionsLabels: List<String> = emptyList(),
        @SerializedName("priceClassificationLabel")
        val priceClassificationLabel: String? = null,
        @SerializedName("discountLabel")
        val discountLabel: String? = null,
        @SerializedName("exclusivityLabel")
        val exclusivityLabel: String? = null,
        @SerializedName("sponsoringLabel")
        val sponsoringLabel: String? = null,
    )

    data class StatusContent(
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("tag")
        val tag: String? = null,
    )

    /** The vendor as the Fenix vendor item draws it. */
    fun toUiModel(): FenixVendorItemUIModel = FenixVendorItemUIModel(
        id = id,
        vendorName = vendorName,
        shipping = shipping.toShipping(),
        rating = rating,
        isPlus = isPlus,
        isNew = isNew,
        isMarkedAsFavorite = isMarkedAsFavorite,
        images = FenixVendorItemUIModel.Images(images.logo, images.header),
        labels = with(labels) {
            FenixVendorItemUIModel.Labels(
                mainCategoriesLabels, conditionsLabels, priceClassificationLabel,
                discountLabel, exclusivityLabel, sponsoringLabel,
            )
        },
        status = FenixVendorItemUIModel.Status(status.text, status.tag),
    )
}

// Variants are matched in upper case against each constant's spellings; an unknown or missing
// shipping variant ships by delivery, an unknown fee variant is the default fee, an unknown speed
// is quick.
private fun FenixVendorItemContent.ShippingContent.toShipping(): Shipping {
    val speed = ShippingSpeed.entries.firstOrNull { it.name == speed?.uppercase() } ?: ShippingSpeed.QUICK
    return when (ShippingVariant.entries.firstOrNull { variant?.uppercase() in it.variants }) {
        ShippingVariant.PICK_UP -> Shipping.PickUp(eta, distance, speed)
        ShippingVariant.FREE_DELIVERY_BASKET_VALUE -> Shipping.FreeDeliveryBasketValue(eta, basketValue, speed, fleetSaturation)
        else -> Shipping.Delivery(eta, service.toDeliveryService(), speed, fleetSaturation)
    }
}

private fun FenixVendorItemContent.ServiceContent.toDeliveryService(): DeliveryService =
    when (DeliveryServiceContent.entries.firstOrNull { variant?.uppercase() in it.variants }) {
        DeliveryServiceContent.FREE -> DeliveryService.Free
        DeliveryServiceContent.VARIABLE -> DeliveryService.Variable
        DeliveryServiceContent.PLUS_FREE -> DeliveryService.PlusFree
        DeliveryServiceContent.DISCOUNT ->
            DeliveryService.Discount(deliveryFee = deliveryFee, deliveryFeeWithDiscount = deliveryFeeWithDiscount)
        DeliveryServiceContent.PLUS_DISCOUNT ->
            DeliveryService.PlusDiscount(deliveryFee = deliveryFee, deliveryFeeWithDiscount = deliveryFeeWithDiscount)
        else -> DeliveryService.Default(deliveryFee = deliveryFee, deliveryFeeWithDiscount = deliveryFeeWithDiscount)
    }
