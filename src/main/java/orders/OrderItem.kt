package orders

/**
 * One of the user's current orders as the in-progress service link reads it: its id and state, what the order is
 * doing now, the shop it comes from, its extra data, and when it is expected (the title and text shown).
 */
data class OrderItem(
    val orderId: Long,
    val state: String,
    val description: String,
    val shortDescription: String? = null,
    val store: OrderItemStore? = null,
    val extra: OrderExtra? = null,
    val timeTitle: String,
    val timeText: String? = null,
    val logoutText: String? = null,
)

/** The shop an order comes from: its name and image. */
data class OrderItemStore(
    val name: String?,
    val imageUrl: String?,
)

/** An order's extra data: how it is delivered (DELIVERY or PICKUP) and its shop's business (vertical). */
data class OrderExtra(
    val type: String,
    val business: String,
)

/** The summary of an order the in-progress service link answers, each text present (blank when the order has none). */
data class OrderItemSummary(
    val orderId: Long,
    val state: String,
    val description: String,
    val shortDescription: String,
    val store: OrderItemStore,
    val extra: Map<String, String>?,
    val timeTitle: String,
    val timeText: String,
    val logoutText: String?,
)
