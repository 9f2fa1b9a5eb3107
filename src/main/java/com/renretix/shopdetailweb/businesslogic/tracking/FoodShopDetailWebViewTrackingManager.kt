/*
 * Declares tracking hooks for the food shop detail web view, all suspending except sharing,
 * covering navigation, the saved-cart modal and cart deletion.
 */
package com.renretix.shopdetailweb.businesslogic.tracking

internal interface FoodShopDetailWebViewTrackingManager {
    suspend fun backButtonClicked(menuStatusCompleted: Boolean)

    suspend fun trackSavedCartModalLoaded()

    suspend fun trackSavedCartModalClosed(actions: SavedCartModalActions)

    suspend fun cartDeleted(isCreatingOrderForShop: Boolean)

    suspend fun cartDeletingDialog()

    fun shareClicked()

    /**
     * The outcome passed to trackSavedCartModalClosed.
     */
    enum class SavedCartModalActions { Dismissed, Accepted }
}
