/*
 * Sends uncaught exceptions from the view-start coroutine to
 * PersonalInformationViewModel.reportError. The key passed in decides which context slot it fills,
 * so the caller passes the CoroutineExceptionHandler key.
 */
package com.renretix.my_account.info.personal.presentation.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class ViewStartedExceptionHandler(key: CoroutineContext.Key<*>,
                                  private val model: PersonalInformationViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) =
        model.reportError()
}
