/*
 * Turns the server's swimlane, shop, featured-product and product-link models into launcher domain
 * entities and UI models, and turns a few of them back into deprecated legacy shop and tracking
 * objects. For a list of lanes, asSwimLaneDomainCollection maps each lane through
 * asSwimLaneDomainModel. That builds a SwimLane and then fills its swimLaneItems through
 * asDomainCollection, which picks a converter for each raw item by its runtime type. Nullable
 * server fields are flattened with orEmpty or toNotNullable, so the domain objects carry non-null
 * text and numbers. sortByPosition can reorder lanes by a fixed rank for each type.
 */
package com.renretix.launcher.extensions

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.launcher.businesslogic.entities.FeatureProduct
import com.renretix.launcher.businesslogic.entities.PaymentMethod
import com.renretix.launcher.businesslogic.entities.ProductIdentifier
import com.renretix.launcher.businesslogic.entities.SwimLane
import com.renretix.launcher.businesslogic.entities.SwimLaneShop
import com.renretix.launcher.businesslogic.entities.SwimLaneType
import com.renretix.launcher.businesslogic.entities.TypeOfCard
import com.renretix.launcher.view.uimodels.ClassicPartnerItemUiModel
import com.renretix.launcher.view.uimodels.SwimLaneItemUiModel
import com.renretix.models.enums.SwimlaneViewModelType
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.space
import com.renretix.models.models.banner.FeaturedProduct
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.ProductToProductList
import com.renretix.models.models.shopping.shop.Swimlane
import com.renretix.models.tracking.TrackingSwimlane

/**
 * Sort ranks used by asAbPosition: PRODUCTS lanes get 1, ANY_PRODUCT lanes get 2, and every other
 * lane gets 3, which is also the fallback for an unknown type.
 */
private const val AFFORDABLE_PRODUCT_POSITION = 2
private const val FEATURE_PRODUCT_POSITION = 1
private const val OTHER_ITEMS = 3
/**
 * Strategy values matched against Swimlane.strategy by isClassicsPartner and isLocalHeroPartner.
 */
internal const val CLASSICS_STRATEGY = "classics"
internal const val LOCAL_HERO_STRATEGY = "localHero"

/**
 * View types with no listed domain counterpart map to SwimLaneType.DEFAULT.
 */
internal fun SwimlaneViewModelType.asDomainType() = when (this) {
    SwimlaneViewModelType.PRODUCTS -> SwimLaneType.PRODUCTS
    SwimlaneViewModelType.PRODUCTS_SHELVES -> SwimLaneType.PRODUCTS_SHELVES
    SwimlaneViewModelType.CATEGORIES -> SwimLaneType.CATEGORIES
    SwimlaneViewModelType.PARTNERS -> SwimLaneType.PARTNERS
    SwimlaneViewModelType.REPEAT_ORDER -> SwimLaneType.REPEAT_ORDER
    SwimlaneViewModelType.ANY_PRODUCT -> SwimLaneType.ANY_PRODUCT
    SwimlaneViewModelType.ORDER_STATUS -> SwimLaneType.ORDER_STATUS
    else -> SwimLaneType.DEFAULT
}

internal fun SwimlaneViewModelType.asAbPosition() = when(this) {
    SwimlaneViewModelType.PRODUCTS -> FEATURE_PRODUCT_POSITION
    SwimlaneViewModelType.ANY_PRODUCT -> AFFORDABLE_PRODUCT_POSITION
    else -> OTHER_ITEMS
}

/**
 * Text fields are flattened to empty strings, the delivery-time bounds become strings, and
 * discount goes through toNotNullable. All other fields are copied as they are.
 */
internal fun FeaturedProduct.asFeatureProductDomainModel() = FeatureProduct(
        productId = productId,
        restaurantId = restaurantId,
        price = price,
        oldPrice = oldPrice,
        title = title.orEmpty(),
        urlBackground = urlBackground.orEmpty(),
        restaurantName = restauranteName.orEmpty(),
        isOrganic = isOrganic,
        isPersonalized = isPersonalized,
        supportsSlots = supportsSlots,
        isSlot = isSlot,
        deliveryTimeMinMinutes = deliveryTimeMinMinutes.toString(),
        deliveryTimeMaxMinutes = deliveryTimeMaxMinutes.toString(),
        channels = channels.orEmpty(),
        promotionIsPercentage = promotionIsPercentage,
        promotion = promotion.orEmpty(),
        discount = discount.toNotNullable()
)

// Shortens the delivery time text: hours become "h", minute ranges become "min-max min"
internal fun Shop.getDeliveryTimeStr(): String {
    // A null delivery time gives an empty result, so no " min" suffix is added.
    val text = deliveryTime ?: return ""
    // Example: "Entre 30' y 45'" loses its apostrophes, "y" becomes "-", "Entre" is dropped and
    // the spaces are removed, which gives "30-45" + " min". Any text containing "horas" only gets
    // that word replaced by "h".
    return if (text.contains("horas")) {
        text.replace("horas", "h")
    } else {
        // The order matters: "y" is replaced before the spaces go, and every "y" anywhere in the
        // text becomes "-".
        text.replace("'", String.empty())
                .replace("y", "-")
                .replace("Entre", String.empty())
                .replace(String.space(), String.empty()) + " min"
    }
}

internal fun Shop.asShopDomainModel() = SwimLaneShop(
        deliveryTime = deliveryTime.orEmpty(),
        minDeliveryAmount = minDeliveryAmount.toNotNullable(),
        restaurantUrl = restaurantLink.orEmpty(),
        discount = discount,
        isNew = isNew,
        isExpress = isExpress,
        food = food.toNotNullable(),
        speed = speed.toNotNullable(),
        headerCustom = isHeaderCustom,
        headerImage = headerImage.orEmpty(),
        service = service.toNotNullable(),
        name = name.orEmpty(),
        logo = logo.orEmpty(),
        generalScore = generalScore.toNotNullable(),
        shippingAmount = shippingAmount.toNotNullable(),
        id = id,
        businessType = businessTypeId.orEmpty(),
        hasOnlinePaymentMethods = hasOnlyOnlinePayment(),
        isFavorite = isFavorite,
        deliveryTimeMinMinutes = deliveryTimeMinMinutes,
        deliveryTimeMaxMinutes = deliveryTimeMaxMinutes
).apply {
    // Inside apply, getDeliveryTimeStr resolves to the source Shop, because it is a Shop
    // extension.
    deliveryTimeStr = getDeliveryTimeStr()
    // Each method takes its name and image only from its first option. A method with no options
    // gets an empty name and image.
    paymentMethods = this@asShopDomainModel.paymentMethods.map {
        val option = it.options.orEmpty().firstOrNull()
        val type = option?.name.orEmpty()
        val image = option?.image.orEmpty()
        PaymentMethod(
                id = it.id,
                name = type,
                online = it.isOnline,
                image = image
        )
    }
}

internal fun ProductToProductList.asDomainModel() = ProductIdentifier(
        productId = productId,
        shopId = shopId
)

/**
 * Both checks need the lane type to equal the PARTNERS wire value. A null strategy never matches.
 */
fun Swimlane.isClassicsPartner() = type == SwimlaneViewModelType.PARTNERS.value && strategy == CLASSICS_STRATEGY
fun Swimlane.isLocalHeroPartner() = type == SwimlaneViewModelType.PARTNERS.value && strategy == LOCAL_HERO_STRATEGY

/** The lane's view type, read from the type name the server sends; null for a name of no type. */
private fun Swimlane.viewModelType(): SwimlaneViewModelType? = SwimlaneViewModelType.values().firstOrNull { it.value == type }

/**
 * Country and currency default to empty and are passed only to the shop items.
 */
internal fun Swimlane.asSwimLaneDomainModel(countryCode: String = String.empty(), currency: String = String.empty()): SwimLane {
    // The card type is parsed once and shared by the lane and all of its shop items.
    val type = TypeOfCard.from(infoCard?.type)
    val swimLane = SwimLane(
            id = id,
            total = total,
            count = count,
            name = name.orEmpty(),
            description = description.orEmpty(),
            code = code.orEmpty(),
            type = viewModelType()?.asDomainType() ?: SwimLaneType.DEFAULT,
            isFemale = isFemale,
            strategy = strategy.orEmpty(),
            isPersonalized = isPersonalized,
            products = productToProductLists.asProductIdentifierCollection(),
            deepLink = deepLink.orEmpty(),
            typeOfCard = type
    )
    // Items are assigned after construction through the swimLaneItems property, not through the
    // constructor.
    swimLane.swimLaneItems = items.asDomainCollection(
            countryCode = countryCode,
            currency = currency,
            typeOfCard = type
    )

    return swimLane
}

@Deprecated(message = "support legacy code")
internal fun SwimLaneItemUiModel.asSupportTrackingSwimLane(): TrackingSwimlane = TrackingSwimlane().apply {
    // The numeric id is stored as text for tracking.
    swimLaneId = this@asSupportTrackingSwimLane.id.toString()
    total = this@asSupportTrackingSwimLane.total
    count = this@asSupportTrackingSwimLane.count
    name = this@asSupportTrackingSwimLane.name
    code = this@asSupportTrackingSwimLane.code
    strategy = this@asSupportTrackingSwimLane.strategy
    isPersonalized = this@asSupportTrackingSwimLane.personalized
    position = this@asSupportTrackingSwimLane.position
    type = this@asSupportTrackingSwimLane.type
}

@Deprecated(message = "support legacy code")
internal fun SwimLaneShop.asSupportModel() = Shop().also {
    it.deliveryTime = deliveryTime
    it.name = name
    it.id = id
    it.shippingAmount = shippingAmount.toNotNullable()
    it.discount = discount
    it.minDeliveryAmount = minDeliveryAmount.toNotNullable()
    it.businessTypeId = businessType
    it.generalScore = generalScore.toNotNullable()
    it.isExpress = isExpress
    it.isFavorite = isFavorite
    it.logo = logo
    it.restaurantLink = restaurantUrl
    it.deliveryTimeMinMinutes = deliveryTimeMinMinutes
    it.deliveryTimeMaxMinutes = deliveryTimeMaxMinutes
}

/**
 * The delivery time here is the shortened text from getDeliveryTimeStr, not the raw server text.
 */
internal fun Shop.asClassicsUiModels() = ClassicPartnerItemUiModel(
        id = id,
        name = name.orEmpty(),
        image = logo.orEmpty(),
        businessType = businessTypeId.orEmpty(),
        deliveryTime = getDeliveryTimeStr(),
        shippingAmount = shippingAmount.toNotNullable(),
        isShippingAmountPercentage = isRestaurantShippingAmountIsPerecentage
)

internal fun List<ProductToProductList>.asProductIdentifierCollection() = map {
    it.asDomainModel()
}

internal fun List<com.renretix.models.models.shopping.shop.Swimlane>.asSwimLaneDomainCollection(countryCode: String = String.empty(), currency: String = String.empty()) = map {
    it.asSwimLaneDomainModel(countryCode, currency)
}

/**
 * Null entries are dropped. Items that are neither FeaturedProduct nor Shop become bare Any()
 * objects, so the result has one entry per non-null input. Only shops receive country, currency
 * and card type.
 */
internal fun List<Any>.asDomainCollection(countryCode: String = String.empty(), currency: String = String.empty(), typeOfCard: TypeOfCard) = filterNotNull().map { rawModel ->
    when (rawModel) {
        is FeaturedProduct -> rawModel.asFeatureProductDomainModel()
        is Shop -> rawModel.asShopDomainModel().apply {
            // The this qualifier is needed because the parameter named currency shadows the
            // property. The country field has no such clash.
            this.currency = currency
            country = countryCode
            this.typeOfCard = typeOfCard
        }
        else -> Any()
    }
}

/**
 * When sort is false, the same list is returned unchanged. sortedBy is stable, so lanes with equal
 * rank keep their server order. For example, [PARTNERS, ANY_PRODUCT, PRODUCTS] becomes [PRODUCTS,
 * ANY_PRODUCT, PARTNERS].
 */
fun List<Swimlane>.sortByPosition(sort: Boolean) = when {
    sort -> sortedBy {
        it.viewModelType()?.asAbPosition() ?: OTHER_ITEMS
    }
    else -> this
}
