package jokermodels

/** A step of the running joker offer: a cart whose subtotal reaches [subtotal] gets [discount] off. */
data class JokerCheckoutTier(
    val subtotal: Double,
    val discount: Double,
)

/** The running joker offer as its widgets read it: its tiers, lowest first. */
data class JokerCheckoutResponse(
    val tiers: List<JokerCheckoutTier>,
)
