/*
 * Enumerates the states a screen can show: empty, loading, success or error.
 */
package com.renretix.review.view.uimodels

enum class ViewState {
    EMPTY, LOADING, SUCCESS, ERROR
}
