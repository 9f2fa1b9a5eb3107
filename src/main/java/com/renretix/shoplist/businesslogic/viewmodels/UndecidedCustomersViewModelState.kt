/*
 * Screen states the view model can expose: loading, loaded info cards, or an error carrying its
 * exception.
 */
package com.renretix.shoplist.businesslogic.viewmodels

import com.renretix.shoplist.view.uimodels.infocard.InfoCardUiModel

sealed class UndecidedCustomersViewModelState {
    object Loading : UndecidedCustomersViewModelState()
    class Loaded(val infoCards: List<InfoCardUiModel>) : UndecidedCustomersViewModelState()
    class Error(val error: Exception) : UndecidedCustomersViewModelState()
}
