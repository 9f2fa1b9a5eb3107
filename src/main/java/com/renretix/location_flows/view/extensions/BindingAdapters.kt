/*
 * Data binding adapters map UiState and UiListState values onto view visibility and error text. A
 * layout can bind one state object to its progress bar, content, empty and error views, and each
 * view shows only for its matching state. The list adapters accept null, which matches no state,
 * so every such view is treated as not visible.
 */
package com.renretix.location_flows.view.extensions

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaButton
import com.renretix.location_flows.view.uimodels.UiListState
import com.renretix.location_flows.view.uimodels.UiState
import com.renretix.models.extensions.empty

@BindingAdapter("bind:emptyState")
fun setUiStateForEmptyView(view: View, uiState: UiState) {
    view.setVisible(uiState is UiState.NoData)
}

/**
 * "bind:uiState" is registered for both ProgressBar and View. Data binding picks the adapter with
 * the most specific parameter type, so progress bars follow Loading and other views follow
 * HasData.
 */
@BindingAdapter("bind:uiState")
fun setUiStateForLoading(progressBar: ProgressBar, uiState: UiState) {
    progressBar.setVisible(uiState is UiState.Loading)
}

@BindingAdapter("bind:errorState")
fun setUiStateForErrorView(view: View, uiState: UiState) {
    view.setVisible(uiState is UiState.Error)
}

@BindingAdapter("bind:errorTextState")
fun setUiStateForErrorText(textView: TextView, uiState: UiState) {
    // For Error, errorMsg is resolved as a string resource from the view's context. Any other
    // state clears the text and sets the view to GONE directly, instead of going through
    // setVisible.
    val (text, visibility) = when (uiState) {
        is UiState.Error -> textView.context.getString(uiState.errorMsg) to View.VISIBLE
        else -> String.empty() to View.GONE
    }
    textView.text = text
    textView.visibility = visibility
}

@BindingAdapter("bind:uiState")
fun setUiStateForLoadedContent(view: View, uiState: UiState) {
    view.setVisible(uiState is UiState.HasData)
}

@BindingAdapter("bind:uiListState")
fun <E> setUiListStateForLoading(progressBar: ProgressBar, uiListState: UiListState<E>?) {
    progressBar.setVisible(uiListState is UiListState.Loading)
}

@BindingAdapter("bind:uiListState")
fun <E> setUiListStateForLoadedContent(view: View, uiListState: UiListState<E>?) {
    view.setVisible(uiListState is UiListState.HasData)
}

@BindingAdapter("bind:emptyListState")
fun <E> setUiListStateForEmptyView(view: View, uiListState: UiListState<E>?) {
    view.setVisible(uiListState is UiListState.NoData)
}

@BindingAdapter("bind:errorListState")
fun <E> setUiListStateForErrorView(view: View, uiState: UiListState<E>?) {
    view.setVisible(uiState is UiListState.Error)
}

@BindingAdapter("bind:errorTextListState")
fun <E> setUiListStateForErrorText(textView: TextView, uiState: UiListState<E>?) {
    // Same as the single-state error text, except that a null state also clears the text and sets
    // the view to GONE.
    val (text, visibility) = when (uiState) {
        is UiListState.Error -> textView.context.getString(uiState.errorMsg) to View.VISIBLE
        else -> String.empty() to View.GONE
    }
    textView.text = text
    textView.visibility = visibility
}

@BindingAdapter("bind:fakeEnabled")
fun PeyaButton.setFakeEnabled(enabled: Boolean) {
    isEnabled = enabled
}
