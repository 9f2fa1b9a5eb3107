/*
 * Holds six flag values of the generic type T. Each flag starts as null and changes only through
 * its own method in this class, because the setters are private. Only the shopper-message flag has
 * a chainable add method that returns the same instance; the other methods return nothing.
 */
package com.renretix.models.models.shopping.groceries

import androidx.annotation.NonNull
import androidx.annotation.Nullable

@Deprecated(message = "next migration to groceries flags repository")
class GroceriesFlags<T> {
    /**
     * The value changes only through addFlagShopperMessage.
     */
    @get:Nullable
    var flagShopperMessage: T? = null
        private set
    @get:Nullable
    var flagFPNewVertical: T? = null
        private set
    @get:Nullable
    var flagLauncherHideVerticalsBottomSheet: T? = null
        private set
    @get:Nullable
    var flagNewGroceriesLayout: T? = null
        private set
    @get:Nullable
    var flagBigCuisinesLayoutGroceries: T? = null
        private set
    @get:Nullable
    var flagPaymentMethodInfoCard: T? = null
        private set

    /**
     * Returns this, so calls can be chained; a second call overwrites the earlier value.
     */
    fun addFlagShopperMessage(flag: T): GroceriesFlags<T> {
        flagShopperMessage = flag
        return this
    }

    fun setFlagFPNewVertical(@NonNull flag: T) {
        flagFPNewVertical = flag
    }

    fun setFlagLauncherHideVerticalsBottomSheet(@NonNull flag: T) {
        flagLauncherHideVerticalsBottomSheet = flag
    }

    fun setFlagNewGroseriesLayout(@NonNull flag: T) {
        flagNewGroceriesLayout = flag
    }

    fun setBigCuisineLayoutGroceries(@NonNull flag: T) {
        flagBigCuisinesLayoutGroceries = flag
    }

    fun setFlagPaymentMethodInfoCard(@NonNull flag: T) {
        flagPaymentMethodInfoCard = flag
    }
}
