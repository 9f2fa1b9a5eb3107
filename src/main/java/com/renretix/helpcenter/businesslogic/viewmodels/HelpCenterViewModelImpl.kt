package com.renretix.helpcenter.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.helpcenter.services.repositories.HelpCenterRepository
import com.renretix.helpcenter.utils.HelpCenterContextWrapper
import com.renretix.models.models.Session
import kotlinx.coroutines.launch

/**
 * Builds the help center request from the user's session (HelpCenterContextWrapper) and asks the
 * repository for the page; a reply without an address counts as an error.
 */
class HelpCenterViewModelImpl(
    private val helpCenterRepository: HelpCenterRepository,
    private val helpCenterContextWrapper: HelpCenterContextWrapper,
    private val session: Session,
) : HelpCenterViewModel() {

    private val _helpCenterUrl = MutableLiveData<String>()
    override val helpCenterUrl: LiveData<String> = _helpCenterUrl

    private val _helpCenterError = MutableLiveData<Boolean>()
    override val helpCenterError: LiveData<Boolean> = _helpCenterError

    override fun loadHelpCenterUrl(orderId: Long, caseId: String) {
        val request = helpCenterContextWrapper.createHelpCenterRequest(session, orderId, caseId)
        viewModelScope.launch {
            helpCenterRepository.getHelpCenterUrl(
                request,
                onSuccess = { result ->
                    val url = result.url
                    if (url.isNullOrEmpty()) _helpCenterError.value = true else _helpCenterUrl.value = url
                },
                onError = { _helpCenterError.value = true }
            )
        }
    }
}
