package com.renretix.cart_client.services.dtos

import qm.b_2

/**
 * items is the only required field. Every other section may be absent and must be null-checked.
 */
internal data class CartInformationDTO(
    @b_2("items") val items: List<ItemDTO>,
    @b_2("notes") val notes: NotesDTO?,
    @b_2("occasion") val occasion: OccasionDTO?,
    @b_2("summary") val summary: List<SummaryDTO>?,
    @b_2("shop") val shop: ShopDTO?,
    @b_2("joker") val joker: JokerDTO?,
    @b_2("tracking") val tracking: TrackingDTO?,
    @b_2("cart") val cart: CartDTO?,
    @b_2("preOrder") val preOrder: PreOrderDTO?,
    @b_2("savedCarts") val savedCarts: SavedCartsDTO?
)
