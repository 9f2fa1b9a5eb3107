/*
 * Defines what a tracking screen observes and drives: LiveData streams for tracking events, module
 * names and sessions, and actions to apply criteria, clear stored data and search by text.
 * Implementations publish results through these streams instead of returning them.
 */
package com.renretix.logger.businesslogic.viewmodels.tracking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renretix.logger.businesslogic.entities.EventTracking
import com.renretix.logger.businesslogic.entities.Session
import com.renretix.logger.businesslogic.filter.EventCriteria

internal abstract class TrackingViewModel : ViewModel() {

    abstract val trackingListLiveData: MutableLiveData<List<EventTracking>>
    abstract val modulesListLiveData: MutableLiveData<List<String>>
    abstract val sessionsListLiveData: MutableLiveData<List<Session>>
    abstract fun applyFilters(list: List<EventCriteria<EventTracking>>)
    abstract fun cleanData()
    abstract fun searchByText(test: String?)
}
