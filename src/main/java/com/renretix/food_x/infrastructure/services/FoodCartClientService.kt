/*
 * Adapts a cart client and its event flow to the CartClientService interface. Read methods take
 * the first value of the flow from getFoodCartEventFlow.c() as a snapshot of the cart state. They
 * map its nullable DTO fields into domain types such as CartInfo, Shop, OccasionInfo and
 * PreOrderInfo, dropping or defaulting parts whose fields are missing. Write methods read the same
 * snapshot for the shop id and occasion name, pair them with the result of foodCartClient.i() as
 * the cart guid, and hand a request to one of the client's methods. A missing shop id, occasion or
 * edited item raises UninitializedCartException, and requireNotNull failures surface as
 * IllegalArgumentException, which getCurrentCart and initCart wrap.
 */
package com.renretix.food_x.infrastructure.services

import com.renretix.cart_client.businesslogic.exceptions.ApiErrorException
import com.renretix.cart_client.presentation.CartEventFlow
import com.renretix.cart_client.presentation.FoodCartClient
import com.renretix.cart_client.presentation.models.AvailableOccasion
import com.renretix.cart_client.presentation.models.DeliveryType
import com.renretix.cart_client.presentation.models.TrackingDiscountType
import com.renretix.cart_client.presentation.models.ZoneDelay
import com.renretix.models.models.utils.BusinessType
import com.renretix.fenix.businesscomponents.food.Occasion
import com.renretix.food_x.presentation.shopdetail.composables.OccasionInfo
import com.renretix.models.models.shopping.Shop
import com.renretix.food_x.businesslogic.exceptions.CartInitializationException
import com.renretix.food_x.businesslogic.exceptions.GetCartException
import com.renretix.food_x.businesslogic.exceptions.UninitializedCartException
import cartentities.CartContent
import cartentities.CartInfo
import cartentities.CartInfoUpdate
import cartentities.CartItem
import cartentities.PreOrderInfo
import cartentities.TrackingInfo
import cartmodels.CartAddressDto
import cartmodels.CartEditItem
import cartmodels.CartEditOption
import cartmodels.CartEditRequest
import cartmodels.CartInformationUpdateDto
import cartmodels.CartInitRequest
import cartmodels.CartItemDto
import cartmodels.CartPreOrderDto
import com.renretix.cart_client.businesslogic.models.CartProduct
import cartmodels.CartRequest
import cartmodels.CartState
import cartmodels.CartTimeSlotDto
import cartservices.CartClientService
import cartservices.ScreenInfoService
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import imageurlsimpl.ImageUrlResolver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class FoodCartClientService(
    private val foodCartClient: FoodCartClient,
    private val getFoodCartEventFlow: CartEventFlow,
    imageUrlProvider: ImageUrlResolver,
    private val screenInfoService: ScreenInfoService,
) : CartClientService {
    /**
     * Holds the constructor's resolver under the ImageUrlProvider type; toCartItem uses it to
     * build product image URLs.
     */
    private val imageUrlProvider: ImageUrlProvider = imageUrlProvider

    /**
     * Passes no cart info, so updateCart sends a null time slot and only the occasion changes.
     */
    public override suspend fun updateCartOccasion(occasion: Occasion) =
        updateCart(
            newCartInfo = null,
            newOccasion = occasion,
        )

    /**
     * Returns null when the snapshot has no priceInfo; otherwise discountPercentage is the amount
     * of the first PICKUP discount, or null if there is none.
     */
    public override suspend fun getCurrentCartTrackingInfo(): TrackingInfo? {
        return getFoodCartEventFlow.c().first().priceInfo?.let { priceInfo ->
            val pickupDiscount = priceInfo.discounts.find { it.type == TrackingDiscountType.PICKUP }
            TrackingInfo(
                discountPercentage = pickupDiscount?.amount
            )
        }
    }

    /**
     * Passes no occasion, so updateCart keeps the snapshot's current occasion name and sends
     * newOccasion as null.
     */
    public override suspend fun updateCartInfo(newCartInfo: CartInfoUpdate) =
        updateCart(
            newCartInfo = newCartInfo,
            newOccasion = null,
        )

    /**
     * Rebuilds the whole edit request from the snapshot's copy of the item, keeping its selected
     * options and notes and changing only the quantity and optionsTotal.
     */
    public override suspend fun updateItemFromCurrentCart(
        cartItemId: String,
        newQuantity: Long,
        optionsTotal: Int,
    ) {
        val guid = foodCartClient.i()
        val cartSnapshot = getFoodCartEventFlow.c().first()
        val shopId =
            cartSnapshot.shop?.id.requireInitialized("Missing shop id!")
        val occasion =
            cartSnapshot.occasionInfo?.occasion?.name.requireInitialized("Missing occasion!")
        // Uses firstOrNull, so a missing id and an absent products list both reach
        // requireInitialized.
        val editedItem = cartSnapshot.products?.firstOrNull { it.id == cartItemId }
            .requireInitialized("Edited item does not exist")
        // An option group is dropped if its id or options list is null, or if any selected option
        // in it lacks an id or quantity, because the inner return@mapNotNull leaves the whole
        // group's lambda. A group with options [a:1, b:null] is therefore left out entirely.
        val optionsList = editedItem.options?.mapNotNull { option ->
            CartEditItem(
                groupId = option.id ?: return@mapNotNull null,
                options = option.options?.map { selectedOption ->
                    CartEditOption(
                        id = selectedOption.id ?: return@mapNotNull null,
                        quantity = selectedOption.quantity ?: return@mapNotNull null,
                    )
                } ?: return@mapNotNull null,
            )
        }
        // The quantity is sent as text, so 3L becomes "3". Null options from the item become an
        // empty list.
        val request = CartEditRequest(
            itemId = cartItemId,
            quantity = newQuantity.toString(),
            optionsTotal = optionsTotal,
            options = optionsList ?: emptyList(),
            notes = editedItem.description,
        )
        foodCartClient.c(
            shopId = shopId,
            cartGuid = guid,
            occasion = occasion,
            request = request,
        )
    }

    /**
     * Returns the first item of the snapshot's block, or null when the block, its items or the
     * list's first element is missing.
     */
    public override suspend fun getPreviousCart(): CartItemDto? =
        getFoodCartEventFlow.c().first().block?.items?.firstOrNull()

    /**
     * A blank result from i() is reported as null, matching hasCartLoaded, which treats a blank
     * value as no cart.
     */
    public override suspend fun getCurrentCartGuid(): String? =
        foodCartClient.i().takeIf { it.isNotBlank() }

    public override suspend fun getCurrentCartOccasion(): Occasion? =
        getFoodCartEventFlow.c().first()?.occasionInfo?.occasion?.toOccasion()

    /**
     * Maps the snapshot's shop, turning its occasions into a set (empty when absent) and treating
     * a missing delivery type the same as OWN_DELIVERY.
     */
    public override suspend fun getCurrentCartShop(): Shop? =
        getFoodCartEventFlow.c().first()?.shop?.let {
            Shop(
                name = it.name,
                occasions = it.occasions?.map { occasion -> occasion.toOccasion() }?.toSet() ?: emptySet(),
                deliveryType = when (it.deliveryType) {
                    DeliveryType.VENDOR_DELIVERY -> Shop.DeliveryType.VENDOR
                    DeliveryType.OWN_DELIVERY -> Shop.DeliveryType.OWN
                    null -> Shop.DeliveryType.OWN
                }
            )
        }

    /**
     * Products lacking any field that toCartItem requires are skipped, so the list can be shorter
     * than the snapshot's products.
     */
    public override suspend fun getCurrentCartItems(): List<CartItem>? =
        getFoodCartEventFlow.c().first()?.products?.mapNotNull(::toCartItem)

    /**
     * Sends the occasion as its enum name, for example "PICK_UP".
     */
    public override suspend fun changeCartOccasion(
        shopId: Long,
        cartGuid: String,
        occasion: Occasion,
    ) = foodCartClient.h(shopId, cartGuid, occasion.name)

    public override fun clearCart() = foodCartClient.a()

    /**
     * Deletes one item by sending a single-element id list, using the shop and occasion from the
     * current snapshot.
     */
    public override suspend fun deleteItemFromCurrentCart(cartItemId: String) {
        val guid = foodCartClient.i()
        val cartSnapshot = getFoodCartEventFlow.c().first()
        val shopId =
            cartSnapshot.shop?.id.requireInitialized("Missing shop id!")
        val occasion =
            cartSnapshot.occasionInfo?.occasion?.name.requireInitialized("Missing occasion!")
        foodCartClient.g(
            shopId = shopId,
            cartGuid = guid,
            occasion = occasion,
            itemIds = listOf(cartItemId),
        )
    }

    /**
     * Adds a product with no options selected; shop and occasion come from the current snapshot
     * and fail with UninitializedCartException if absent.
     */
    public override suspend fun addItemToCurrentCart(
        productId: Long,
        quantity: Int,
    ) {
        val guid = foodCartClient.i()
        val cartSnapshot = getFoodCartEventFlow.c().first()
        val shopId =
            cartSnapshot.shop?.id.requireInitialized("Missing shop id!")
        val occasion =
            cartSnapshot.occasionInfo?.occasion?.name.requireInitialized("Missing occasion!")
        val request = CartRequest(
            productId = productId,
            quantity = quantity,
            options = emptyList(),
        )
        foodCartClient.e(
            shopId = shopId,
            cartGuid = guid,
            occasion = occasion,
            request = request,
        )
    }

    /**
     * Reads one snapshot and converts requireNotNull failures from mapToCart into
     * GetCartException, keeping the original message when there is one.
     */
    public override suspend fun getCurrentCart(): CartInfo {
        val cartSnapshot = getFoodCartEventFlow.c().first()
        return try {
            cartSnapshot.mapToCart()
        } catch (exception: IllegalArgumentException) {
            throw GetCartException(
                exception.message ?: "Error when trying to get cart",
                exception
            )
        }
    }

    /**
     * Maps every emitted state with mapToCart; here an IllegalArgumentException from mapping is
     * not wrapped and reaches the flow's collector as is.
     */
    public override fun getCartFlow(): Flow<CartInfo> = getFoodCartEventFlow.c().map {
        it.mapToCart()
    }

    /**
     * Builds delivery and pickup parts separately; either becomes null when any of its required
     * fields is missing, while the occasion defaults to DELIVERY.
     */
    public override suspend fun getCurrentCartOccasionInfo(): OccasionInfo? =
        getFoodCartEventFlow.c().first().occasionInfo?.let { occasionInfo ->
            OccasionInfo(
                delivery = occasionInfo.delivery?.let { delivery ->
                    OccasionInfo.Delivery(
                        coordinates = delivery.coordinates?.let {
                            // Coordinates are optional inside delivery, so their absence does not
                            // drop the delivery part, unlike a missing address or range.
                            OccasionInfo.Coordinates(
                                latitude = it.latitude,
                                longitude = it.longitude,
                                accuracy = it.accuracy,
                            )
                        },
                        address = delivery.address?.let { address ->
                            OccasionInfo.Address(
                                currency = address.currency ?: return@let null,
                                code = address.code ?: return@let null,
                                value = address.amount ?: return@let null,
                                discount = address.discount
                            )
                        } ?: return@let null,
                        min = delivery.range?.min ?: return@let null,
                        max = delivery.range.max ?: return@let null,
                        distance = delivery.distance
                    )
                },
                pickup = occasionInfo.pickup?.let { pickup ->
                    OccasionInfo.Pickup(
                        fee = pickup.fee ?: return@let null,
                        min = pickup.range?.min ?: return@let null,
                        max = pickup.range?.max ?: return@let null
                    )
                },
                occasion = occasionInfo.occasion?.toOccasion() ?: Occasion.DELIVERY,
                zoneDelay = when (occasionInfo.zoneDelay) {
                    ZoneDelay.NORMAL -> OccasionInfo.ZoneDelay.NORMAL
                    ZoneDelay.HIGH -> OccasionInfo.ZoneDelay.HIGH
                }
            )
        }

    /**
     * A cart counts as loaded only when i() returns a non-blank value; updateCart checks this
     * before any write.
     */
    public override suspend fun hasCartLoaded(): Boolean = foodCartClient.i().isNotBlank()

    /**
     * Loaded keeps a missing address as null, while Pending turns a missing address into
     * CartInfoUpdate.Clear; no pre-order at all gives PreOrderInfo.Empty.
     */
    public override suspend fun getCurrentPreOrderInfo(): PreOrderInfo {
        return when (val preOrder = getFoodCartEventFlow.c().first().preOrder) {
            is CartPreOrderDto.Loaded ->
                PreOrderInfo.Available.Loaded(
                    address = preOrder.address?.map(),
                    options = preOrder.options.map { it.map() },
                )

            is CartPreOrderDto.Pending ->
                PreOrderInfo.Available.Pending(
                    address = preOrder.address?.map() ?: CartInfoUpdate.Clear,
                    options = preOrder.options.map { it.map() },
                )

            null -> PreOrderInfo.Empty
        }
    }

    /**
     * Wraps both a client ApiErrorException and a mapping IllegalArgumentException into
     * CartInitializationException, so callers handle one exception type.
     */
    public override suspend fun initCart(
        shopId: Long,
        type: BusinessType,
        occasion: Occasion,
        extraParam: Long?,
        orderProductsUuid: String,
    ): CartInfo {
        // A null extraParam is sent as 0, and preOrder is true only when the requested occasion is
        // PICK_UP.
        val cartState = try {
            foodCartClient.d(
                shopId = shopId,
                occasion = occasion.name,
                request = CartInitRequest(
                    extraParam = extraParam ?: 0,
                    shopType = type.name,
                    orderReUuid = orderProductsUuid,
                    preOrder = occasion == Occasion.PICK_UP
                ),
            )
        } catch (exception: ApiErrorException) {
            throw CartInitializationException(
                exception.message ?: "Error when trying to init cart", exception
            )
        }
        return try {
            cartState.mapToCart()
        } catch (exception: IllegalArgumentException) {
            throw CartInitializationException(
                exception.message ?: "Error when trying to init cart", exception
            )
        }
    }

    /**
     * Requires a cart guid in every case. When products is null or empty the content is Empty;
     * otherwise it is Filled, with currency taken from the first product's price.currency, a
     * required totalItemsPrice and distance defaulting to 0.0. Filled can hold an empty item list
     * if every product fails toCartItem.
     */
    fun CartState.mapToCart(): CartInfo =
        CartInfo(
            guid = requireNotNull(info?.guid) { "cart.guid is null" },
            content = products?.ifEmpty { null }.let {
                if (it == null) {
                    CartContent.Empty
                } else {
                    CartContent.Filled(
                        items = it.mapNotNull(::toCartItem),
                        currency = requireNotNull(it.firstOrNull()?.price?.currency) { "price.currency is null" },
                        totalPrice = requireNotNull(info?.totalItemsPrice) { "cart.totalItemsPrice is null" },
                        distance = occasionInfo?.delivery?.distance ?: 0.0
                    )
                }
            }
        )

    /**
     * Shared by updateCartOccasion and updateCartInfo; throws UninitializedCartException before
     * reading anything if no cart is loaded.
     */
    suspend fun updateCart(
        newCartInfo: CartInfoUpdate?,
        newOccasion: Occasion?,
    ) {
        if (!hasCartLoaded()) {
            throw UninitializedCartException("Can't update uninitialized cart!")
        }
        val guid = foodCartClient.i()
        val cartSnapshot = getFoodCartEventFlow.c().first()
        val shopId =
            cartSnapshot.shop?.id.requireInitialized("Missing shop id!")
        val currentOccasion =
            cartSnapshot.occasionInfo?.occasion?.name
                .requireInitialized("Missing occasion!")
        // With a new occasion its AvailableOccasion name is sent, otherwise the current one.
        // Example: a DELIVERY cart updated to PICK_UP sends occasion "PICK_UP" and newOccasion
        // PICK_UP.
        val right = newOccasion?.toAvailableOccasion()
        val occasionInfo = right?.name ?: currentOccasion
        // Clear sends clear = true with no slot, a Value sends its id as the slot with clear left
        // null, and null sends no time slot change.
        val timeSlot = when (newCartInfo) {
            CartInfoUpdate.Clear -> CartTimeSlotDto(clear = true, null)
            is CartInfoUpdate.Value -> CartTimeSlotDto(clear = null, timeSlot = newCartInfo.id)
            null -> null
        }
        foodCartClient.f(
            shopId = shopId,
            cartGuid = guid,
            occasion = occasionInfo,
            request = CartInformationUpdateDto(
                newOccasion = right,
                timeSlot = timeSlot
            )
        )
    }

    /**
     * Returns null when the id, productId, quantity, name, price amount or price code is missing;
     * unit, description, discount, tax, image and options may stay null.
     */
    private fun toCartItem(item: CartProduct): CartItem? {
        return CartItem(
            remoteId = item.id ?: return null,
            productId = item.productId?.toLong() ?: return null,
            quantity = item.quantity ?: return null,
            unitId = item.unitId,
            name = item.name ?: return null,
            description = item.description,
            unitPrice = item.price?.amount ?: return null,
            discount = item.price?.discount,
            tax = item.price?.tax,
            currency = item.price?.code ?: return null,
            // Image is requested at the product size scaled by the screen density
            imageUrl = item.imageName?.let { imageUrlArgument ->
                val productImageSize = (PRODUCT_IMAGE_SIZE * screenInfoService.density).toInt()
                // With density 2.75 the requested size is (48 * 2.75).toInt() = 132 for both width
                // and height; fractional sizes are truncated.
                imageUrlProvider.b(productImageSize, productImageSize, imageUrlArgument)
            },
            options = item.options
        )
    }

    private companion object {
        /**
         * Base product image size before scaling by screen density in toCartItem.
         */
        const val PRODUCT_IMAGE_SIZE = 48

        /**
         * Exhaustive when with no else branch, so a new Occasion constant will not compile until
         * it is mapped here and in toOccasion below.
         */
        fun Occasion.toAvailableOccasion(): AvailableOccasion =
            when (this) {
                Occasion.PICK_UP -> AvailableOccasion.PICK_UP
                Occasion.DELIVERY -> AvailableOccasion.DELIVERY
                Occasion.DINE_IN -> AvailableOccasion.DINE_IN
            }

        fun AvailableOccasion.toOccasion(): Occasion =
            when (this) {
                AvailableOccasion.DELIVERY -> Occasion.DELIVERY
                AvailableOccasion.PICK_UP -> Occasion.PICK_UP
                AvailableOccasion.DINE_IN -> Occasion.DINE_IN
            }

        /**
         * Turns an address DTO into a CartInfoUpdate.Value, falling back to the DTO's defaultName
         * when name is null.
         */
        private fun CartAddressDto.map() =
            CartInfoUpdate.Value(
                id = id,
                name = name ?: defaultName
            )

        // Throws UninitializedCartException when the value is missing
        private fun <T : Any> T?.requireInitialized(lazyMessage: String): T =
            this ?: throw UninitializedCartException(lazyMessage)
    }
}
