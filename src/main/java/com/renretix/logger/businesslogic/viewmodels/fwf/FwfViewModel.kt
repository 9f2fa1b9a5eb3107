/*
 * Contract for the FWF screen model. It exposes live lists of events, module names and sessions.
 * It accepts a set of filters or a text search, and it can clear the stored event data.
 */
package com.renretix.logger.businesslogic.viewmodels.fwf

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.logger.businesslogic.entities.EventFwf
import com.renretix.logger.businesslogic.entities.Session
import com.renretix.logger.businesslogic.filter.EventCriteria

abstract class FwfViewModel : ViewModel() {
    abstract fun getFwfListLiveData(): MutableLiveData<List<EventFwf>>
    abstract fun getModulesListLiveData(): MutableLiveData<List<String>>
    abstract fun getSessionsListLiveData(): MutableLiveData<List<Session>>
    abstract fun applyFilters(list: List<EventCriteria<EventFwf>>)
    abstract fun cleanData()
    abstract fun searchByText(text: String?)
}
