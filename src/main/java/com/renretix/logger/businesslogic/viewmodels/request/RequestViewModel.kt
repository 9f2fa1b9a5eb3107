/*
 * Declares the contract for a request screen: three LiveData holders for requests, module names
 * and sessions, plus operations to apply filter criteria, clear stored data and search by text.
 */
package com.renretix.logger.businesslogic.viewmodels.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.logger.businesslogic.entities.EventRequest
import com.renretix.logger.businesslogic.entities.Session
import com.renretix.logger.businesslogic.filter.EventCriteria

abstract class RequestViewModel : ViewModel() {
    abstract fun getRequestListLiveData(): MutableLiveData<List<EventRequest>>

    abstract fun getModulesListLiveData(): MutableLiveData<List<String>>

    abstract fun getSessionsListLiveData(): MutableLiveData<List<Session>>

    abstract fun applyFilters(list: List<EventCriteria<EventRequest>>)

    abstract fun cleanData()

    /**
     * Accepts null text, so implementations must decide how to treat it.
     */
    abstract fun searchByText(text : String?)
}
