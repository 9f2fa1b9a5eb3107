/*
 * Loading phases that HomeViewModel posts, skipping any value equal to the current one.
 */
package com.renretix.home_bdui.businesslogic.viewmodels

enum class LoadingState {
    LOADING,
    FINISH,
    FINISH_WITH_ERROR,
    FINISH_WITH_DATA
}
