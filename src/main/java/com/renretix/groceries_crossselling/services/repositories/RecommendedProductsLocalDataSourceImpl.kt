package com.renretix.groceries_crossselling.services.repositories

/** The recommendations kept on the device: they are read from the server each time, so none are kept. */
class RecommendedProductsLocalDataSourceImpl {
    fun hasRecommendations(): Boolean = false
}
