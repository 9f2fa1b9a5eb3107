/*
 * Gson model of the full cart state that every FoodBffApiService call returns. Only items is
 * non-nullable, so callers must expect null for any other section, such as summary, shop, joker,
 * tracking, preOrder or savedCarts.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

internal data class CartInformationDTO(
    @SerializedName("items") val items: List<ItemDTO>,
    @SerializedName("notes") val notes: NotesDTO?,
    @SerializedName("occasion") val occasion: OccasionDTO?,
    @SerializedName("summary") val summary: List<SummaryDTO>?,
    @SerializedName("shop") val shop: ShopDTO?,
    @SerializedName("joker") val joker: JokerDTO?,
    @SerializedName("tracking") val tracking: TrackingDTO?,
    @SerializedName("cart") val cart: CartDTO?,
    @SerializedName("preOrder") val preOrder: PreOrderDTO?,
    @SerializedName("savedCarts") val savedCarts: SavedCartsDTO?
)
