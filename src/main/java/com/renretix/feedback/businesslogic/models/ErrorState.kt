package com.renretix.feedback.businesslogic.models

/**
 * The feedback screen's error: whether it shows, and whether the user is offered to retry the load
 * (FeedbackWebViewModel sets it, FeedbackWebActivity shows it).
 */
data class ErrorState(val showError: Boolean, val showRetry: Boolean)
