/*
 * Carries every value the cancelled-order screen shows: header data, main and extra-info texts,
 * and two buttons. Each field has a default, so a model can be built from partial data.
 */
package com.renretix.orderstatus.view.uimodels

import com.renretix.models.extensions.empty

data class CanceledScreenUi(
    val toolbarTitle: String = String.empty(),
    val shopName: String = String.empty(),
    val dateFrom: String = String.empty(),
    val iconUrl: String = String.empty(),
    val mainTitle: String = String.empty(),
    val mainBody: String = String.empty(),
    val extraInfoTitle: String = String.empty(),
    val extraInfoBody: String = String.empty(),
    val extraInfoIcon: String = String.empty(),
    val primaryButton: ButtonActionUi = ButtonActionUi(),
    val secondaryButton: ButtonActionUi = ButtonActionUi(),
)
