/*
 * Parcelable arguments for opening a groceries detail screen; @Parcelize generates the parceling
 * code.
 */
package com.renretix.detail.businesslogic

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GroceriesDetailInitialArgs(
    val shopId: Long?,
    val isRestaurantMenuDeepLinking: Boolean,
    val featuredProductId: Long?,
    val reorder: Boolean,
    var origin: String?,
    val categoryId: Long?,
    val searchValue: String?,
    val channelName: String?,
    val businessType: String?,
    val deeplink: String?,
    val showNoteFreeDelivery: Boolean = true
) : Parcelable
