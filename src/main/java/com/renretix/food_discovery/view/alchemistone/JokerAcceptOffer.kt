/*
 * Lets the handler accept a vendor's offer code through its accept use case.
 */
package com.renretix.food_discovery.view.alchemistone

private suspend fun JokerAcceptActionHandler.acceptOffer(
    vendorId: String,
    offerCode: String
) {
    jokerAcceptUseCase.accept(vendorId, offerCode)
}
