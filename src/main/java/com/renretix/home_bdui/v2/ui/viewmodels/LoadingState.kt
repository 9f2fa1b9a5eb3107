/*
 * Loading phases for the home fetch state held by HomeViewModel.
 */
package com.renretix.home_bdui.v2.ui.viewmodels

enum class LoadingState {
    LOADING,
    FINISH,
    FINISH_WITH_ERROR,
    FINISH_WITH_DATA,
}
