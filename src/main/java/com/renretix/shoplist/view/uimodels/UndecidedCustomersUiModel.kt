/*
 * Holds a title and the info card models listed under it.
 */
package com.renretix.shoplist.view.uimodels

import com.renretix.shoplist.view.uimodels.infocard.InfoCardUiModel

data class UndecidedCustomersUiModel(
    val title: String,
    val infoCards: List<InfoCardUiModel>,
)
