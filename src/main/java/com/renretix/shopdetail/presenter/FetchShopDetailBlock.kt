package com.renretix.shopdetail.presenter

/**
 * Preserves the exact async shop-detail load used by fetchShopDetail.
 * It fetches by id or by name, delegates success/failure handling to the presenter,
 * and leaves the response flag at its default.
 */
internal class FetchShopDetailBlock(
    private val byName: Boolean,
    private val presenter: ShopDetailPresenter,
    private val shopName: String,
    private val shopId: Long,
) {

    /**
     * Only byName chooses the lookup; shopName is ignored when it is false and shopId is ignored
     * when it is true.
     */
    suspend fun execute() {
        val result = if (!byName) {
            presenter.shopRepository.get(shopId)
        } else {
            presenter.shopRepository.get(shopName)
        }
        // The response flag is not passed, so the presenter's default value applies; no response, nothing to process.
        result?.let { presenter.processShopDetailResponse(response = it) }
    }
}
