package com.renretix.fenix_bdui.v2.stateholders.octa

/**
 * What a screen does when the user changes an octa's quantity (sends it to its cart).
 */
interface OctaActionHandler {
    fun onQuantityChanged(productId: String, quantity: Int)
}

/**
 * The octa states of a screen that sends each quantity change to its [actionHandler]: the change is
 * shown at once, and the screen sets it back with [updateQuantity] when its cart did not take it.
 */
class DefaultOctaStateHolder(
    private val actionHandler: OctaActionHandler,
    private val states: OctaStateHolderDefault = OctaStateHolderDefault(),
) : OctaStateHolder by states {

    private var removedStates = emptyMap<OctaStateKey, OctaState>()

    override suspend fun addItemToCart(productId: String?, quantity: Float, vendorId: String?): Boolean {
        val added = states.addItemToCart(productId, quantity, vendorId)
        if (added && productId != null) {
            actionHandler.onQuantityChanged(productId, quantity.toInt())
        }
        return added
    }

    override suspend fun removeItemFromCart(productId: String?, vendorId: String?): Boolean {
        val before = states.productStatesFlow.value
        val removed = states.removeItemFromCart(productId, vendorId)
        if (removed && productId != null) {
            val current = states.productStatesFlow.value
            removedStates = removedStates + before.filterKeys { it.productId == productId && it !in current }
            actionHandler.onQuantityChanged(productId, 0)
        }
        return removed
    }

    /** Sets [productId]'s shown quantity (of any vendor) without sending it. */
    fun updateQuantity(productId: String, quantity: Int) {
        val current = states.productStatesFlow.value
        val restored = removedStates.filterKeys { it.productId == productId && it !in current }
        removedStates = removedStates.filterKeys { it.productId != productId }
        states.productStatesFlow.value = (current + restored).mapValues { (key, state) ->
            if (key.productId == productId) state.copy(quantity = quantity.toFloat()) else state
        }
    }

    /** Forgets every shown quantity, before the screen's octas are loaded again. */
    fun reset() {
        removedStates = emptyMap()
        states.productStatesFlow.value = emptyMap()
    }
}
