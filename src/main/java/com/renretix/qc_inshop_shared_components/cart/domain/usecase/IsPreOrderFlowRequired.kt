package com.renretix.qc_inshop_shared_components.cart.domain.usecase

/** Whether going to the cart of a shop goes through its pre-order first. */
fun interface IsPreOrderFlowRequired {
    suspend operator fun invoke(shopId: Long, preOrderDeeplink: String?): Boolean
}

/**
 * The pre-order is asked for when the footer offers one: the footer gives its link only for a shop that takes
 * orders for later (closed now); without the link the cart opens.
 */
class IsPreOrderFlowRequiredUseCase : IsPreOrderFlowRequired {
    override suspend fun invoke(shopId: Long, preOrderDeeplink: String?): Boolean = !preOrderDeeplink.isNullOrBlank()
}
