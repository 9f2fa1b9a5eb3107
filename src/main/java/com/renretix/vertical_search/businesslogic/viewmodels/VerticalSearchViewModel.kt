/*
 * Builds the vertical-search URL that the screen observes. It first asks the deeplink service
 * router for the user's age-validation state, then passes the adult flag to UrlAssembler. The
 * result is posted to a private MutableLiveData, which is exposed read-only as urlSite. A URL can
 * also be posted directly through postGivenUrl. If the lookup throws, the coroutine's exception
 * handler assembles the URL with the caller's allowedAge instead.
 */
package com.renretix.vertical_search.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.age_validation.businesslogic.handlers.AgeValidatorUserState
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.vertical_search.utils.UrlAssembler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class VerticalSearchViewModel(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val urlAssembler: UrlAssembler
) : ViewModel() {

    private val _urlSite = MutableLiveData<String>()

    fun buildUrl(businessType: String?, searchedText: String?, allowedAge: Boolean) {
        // If the age validation service fails, fall back to the given allowedAge flag
        viewModelScope.launch(object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                _urlSite.postValue(urlAssembler.assembleUrl(businessType, searchedText, allowedAge))
            }
        }) {
            val ageValidatorUserState = deeplinkServiceRouter.invoke(
                AGE_VAL_SERVICE_URL,
                AgeValidatorUserState::class.java
            )
            _urlSite.postValue(
                urlAssembler.assembleUrl(
                    businessType,
                    searchedText,
                    ageValidatorUserState?.isAdult ?: false
                )
            )
        }
    }

    val urlSite: LiveData<String>
        get() = _urlSite

    fun postGivenUrl(givenUrl: String) {
        // postValue lets callers set the URL from any thread, and observers receive it on the main
        // thread.
        _urlSite.postValue(givenUrl)
    }

    companion object {
        const val AGE_VAL_SERVICE_URL: String = "renretix://age_validation_service"
    }
}
