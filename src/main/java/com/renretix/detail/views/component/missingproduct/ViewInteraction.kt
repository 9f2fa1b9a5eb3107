/*
 * Sealed set of interactions: a changed selected option, an error, and options finished loading.
 */
package com.renretix.detail.views.component.missingproduct

sealed class ViewInteraction {
    class OnOptionChange(val selectedOption: MissingProductOptionUiModel) : ViewInteraction()
    object ShowError : ViewInteraction()
    object OnOptionsLoaded : ViewInteraction()
}
