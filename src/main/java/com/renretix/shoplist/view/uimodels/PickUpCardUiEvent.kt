/*
 * Pickup card events: either a text value or a click that carries its card model.
 */
package com.renretix.shoplist.view.uimodels

sealed class PickUpCardUiEvent {
    data class Text(val text: String) : PickUpCardUiEvent()
    data class Clicked(val data: PickUpCardUiModel) : PickUpCardUiEvent()
}
