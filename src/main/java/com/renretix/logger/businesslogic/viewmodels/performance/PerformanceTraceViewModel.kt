/*
 * Declares the contract a performance-trace screen relies on: callers push filter criteria, search
 * text or a clear request, and observe three LiveData streams holding the trace list, module names
 * and sessions.
 */
package com.renretix.logger.businesslogic.viewmodels.performance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.logger.businesslogic.entities.EventPerformanceTrace
import com.renretix.logger.businesslogic.entities.Session
import com.renretix.logger.businesslogic.filter.EventCriteria

internal abstract class PerformanceTraceViewModel : ViewModel() {

    abstract fun applyFilters(list: List<EventCriteria<EventPerformanceTrace>>)
    abstract fun cleanData()
    abstract fun searchByText(text: String?)
    abstract val performanceListLiveData: MutableLiveData<List<EventPerformanceTrace>>
    abstract val modulesListLiveData: MutableLiveData<List<String>>
    abstract val sessionsListLiveData: MutableLiveData<List<Session>>
}
