/*
 * Holds optional reorder context values, each null by default; @Parcelize generates the Parcelable
 * implementation for passing instances between components.
 */
package com.renretix.qc_vertical_home.presentation.ui.uimodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReorderInitializationData(
    val sectionId: String? = null,
    val businessType: String? = null,
    val businessCategory: String? = null,
    val origin: String? = null,
    val orderId: String? = null,
    val vendorId: String? = null,
) : Parcelable
