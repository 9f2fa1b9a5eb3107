/*
 * Data binding adapters that show or hide views by the current UiState or UiListState variant, so
 * each empty, error, loaded or loading view is visible for exactly one variant. The same attribute
 * name is bound twice, with a plain View receiver tied to HasData and a ProgressBar receiver tied
 * to Loading, so which adapter applies depends on the view's type. The list variants accept a null
 * state, which matches no variant, so setVisible gets false.
 */
package com.renretix.location_flows.core.delivery.extensions

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaButton
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.location_flows.core.delivery.models.UiState
import com.renretix.models.extensions.empty

@BindingAdapter("bind:emptyState")
fun View.setUiStateForEmptyView(uiState: UiState) {
    setVisible(uiState is UiState.NoData)
}

@BindingAdapter("bind:emptyListState")
fun <E> View.setUiListStateForEmptyView(uiListState: UiListState<E>?) {
    setVisible(uiListState is UiListState.NoData)
}

@BindingAdapter("bind:errorState")
fun View.setUiStateForErrorView(uiState: UiState) {
    setVisible(uiState is UiState.Error)
}

@BindingAdapter("bind:errorListState")
fun <E> View.setUiListStateForErrorView(uiState: UiListState<E>?) {
    setVisible(uiState is UiListState.Error)
}

@BindingAdapter("bind:uiState")
fun View.setUiStateForLoadedContent(uiState: UiState) {
    setVisible(uiState is UiState.HasData)
}

@BindingAdapter("bind:uiListState")
fun <E> View.setUiListStateForLoadedContent(uiListState: UiListState<E>?) {
    setVisible(uiListState is UiListState.HasData)
}

@BindingAdapter("bind:uiState")
fun ProgressBar.setUiStateForLoading(uiState: UiState) {
    setVisible(uiState is UiState.Loading)
}

@BindingAdapter("bind:uiListState")
fun <E> ProgressBar.setUiListStateForLoading(uiListState: UiListState<E>?) {
    setVisible(uiListState is UiListState.Loading)
}

@BindingAdapter("bind:errorTextState")
fun TextView.setUiStateForErrorText(uiState: UiState) {
    // errorMsg goes to context.getString, so it is a string resource id. Any other state clears
    // the text and sets GONE, so an old message never stays on screen after the state leaves
    // Error.
    val (textToShow, visibilityState) = if (uiState is UiState.Error) {
        context.getString((uiState as UiState.Error).errorMsg) to View.VISIBLE
    } else {
        String.empty() to View.GONE
    }
    text = textToShow
    visibility = visibilityState
}

@BindingAdapter("bind:errorTextListState")
fun <E> TextView.setUiListStateForErrorText(uiState: UiListState<E>?) {
    // Same as the single-state error text adapter, applied to UiListState.Error.
    val (textToShow, visibilityState) = if (uiState is UiListState.Error) {
        context.getString((uiState as UiListState.Error).errorMsg) to View.VISIBLE
    } else {
        String.empty() to View.GONE
    }
    text = textToShow
    visibility = visibilityState
}

/**
 * Passes the bound Boolean straight to isEnabled and changes nothing else on the button.
 */
@BindingAdapter("bind:fakeEnabled")
fun PeyaButton.setFakeEnabled(enabled: Boolean) {
    isEnabled = enabled
}
