package com.renretix.pharma_product_detail.view.activities.campaign

/** What the campaign page shows: loading, the loaded [Data], an error, or that the campaign's product was not found. */
sealed class ViewInteraction<T> {
    class Loading<T> : ViewInteraction<T>()
    data class Data<T>(val data: T) : ViewInteraction<T>()
    class Error<T> : ViewInteraction<T>()
    class ProductNotFound<T> : ViewInteraction<T>()
}
