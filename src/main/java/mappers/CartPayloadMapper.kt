package mappers

/** The cart the octa's BFF upsert goes to and the other values its content's extras carry for the cart BFF. */
data class CartPayload(val cartId: String, val params: Map<String, String>)

/** Reads an octa content's extras as the cart BFF's payload: its "cartId" and the rest as they are. */
object CartPayloadMapper {
    private const val CART_ID = "cartId"

    fun toPayload(extras: Map<String, String>): CartPayload =
        CartPayload(cartId = extras[CART_ID].orEmpty(), params = extras - CART_ID)
}
