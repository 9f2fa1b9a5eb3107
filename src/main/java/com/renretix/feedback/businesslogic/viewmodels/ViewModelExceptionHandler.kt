package com.renretix.feedback.businesslogic.viewmodels

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The handler of FeedbackWebViewModel's tasks: a task that fails shows the screen's error (with a
 * retry) instead of crashing the view model's scope.
 */
internal class ViewModelExceptionHandler(
    private val viewModel: FeedbackWebViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.onWebViewError()
    }
}
