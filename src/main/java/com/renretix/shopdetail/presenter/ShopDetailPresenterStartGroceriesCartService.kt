package com.renretix.shopdetail.presenter

// Starts the groceries cart for this shop, then builds the header or refreshes it if it already exists.
internal suspend fun ShopDetailPresenter.startGroceriesCartServiceBody() {
    // The cart must be started before the header is built or refreshed, so the header reflects it.
    groceriesCartRepository.startCart(shopId, null, false, null)
    if (isHeaderCreated) updateHeader()
    else initializeHeader()
}
