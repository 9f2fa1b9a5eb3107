/*
 * Declares the contract for an exception list view. It has LiveData for the filtered exceptions
 * and for the module and session choices, plus methods to apply criteria, search by text and
 * delete stored exceptions.
 */
package com.renretix.logger.businesslogic.viewmodels.exception

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.logger.businesslogic.entities.EventException
import com.renretix.logger.businesslogic.entities.Session
import com.renretix.logger.businesslogic.filter.EventCriteria

internal abstract class ExceptionViewModel : ViewModel() {
    abstract val exceptionsListLiveData: MutableLiveData<List<EventException>>
    abstract val modulesListLiveData: MutableLiveData<List<String>>
    abstract val sessionsListLiveData: MutableLiveData<List<Session>>

    abstract fun applyFilters(list: List<EventCriteria<EventException>>)
    abstract fun cleanData()
    abstract fun searchByText(text: String?)
}
