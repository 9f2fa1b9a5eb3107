package cartevents

import com.renretix.groceries_cart_client.businesslogic.models.CachedCart

/** Published on the app's event bus (under this class's name) when a groceries cart changed. */
sealed class CartEvent {
    /** The cart [cartId] now holds [cart]. */
    data class Updated(val cartId: String, val cart: CachedCart) : CartEvent()
}
