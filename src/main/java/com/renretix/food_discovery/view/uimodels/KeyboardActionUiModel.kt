package com.renretix.food_discovery.view.uimodels

/** What the search bar's keyboard is asked to do: open on the search bar, or close. */
sealed class KeyboardActionUiModel {
    object Show : KeyboardActionUiModel()
    object Hide : KeyboardActionUiModel()
}
