/*
 * Parcelable arguments holding a business type and an optional search query.
 */
package com.renretix.shoplist.view.fragments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopListVerticalSearchArgs(
    val businessType: String,
    val searchQuery: String?
) : Parcelable
