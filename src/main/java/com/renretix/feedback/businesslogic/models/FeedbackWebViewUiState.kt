package com.renretix.feedback.businesslogic.models

/** What the feedback screen's web view shows: nothing yet, or the page at [Loaded.url]. */
sealed class FeedbackWebViewUiState {
    object Idle : FeedbackWebViewUiState()
    data class Loaded(val url: String) : FeedbackWebViewUiState()
}
