package com.renretix.groceries_basket.view.uimodels

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @param cartGuid the cart unique identifier
 * @param origin the string representing the origin of the basket
 */
@Parcelize
data class GroceriesBasketUiModel(
    val cartGuid: String? = null,
    val origin: String? = null,
) : Parcelable
