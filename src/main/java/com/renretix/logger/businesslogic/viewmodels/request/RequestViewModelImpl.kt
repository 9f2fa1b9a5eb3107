/*
 * Loads stored request events on an IO task and derives module names and sessions from the
 * unfiltered list. It then runs that list through the FilterManager, tags each remaining event
 * with how many share its name, and posts the result to LiveData. Construction runs this pipeline
 * once. Filter changes and text search first update the shared FilterManager, then re-run it.
 * Module and session lists are reposted only when a new entry appears.
 */
package com.renretix.logger.businesslogic.viewmodels.request

import androidx.lifecycle.MutableLiveData
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.logger.businesslogic.entities.EventRequest
import com.renretix.logger.businesslogic.entities.Session
import com.renretix.logger.businesslogic.filter.EventCriteria
import com.renretix.logger.businesslogic.filter.FilterManager
import com.renretix.logger.businesslogic.storage.dao.EventDataRequestStorage
import com.renretix.logger.businesslogic.viewmodels.request.filter.EventRequestCriteriaText

class RequestViewModelImpl(
    private val eventDataRequestStorage: EventDataRequestStorage,
    private val filterManager: FilterManager<EventRequest>
) : RequestViewModel() {

    companion object {
        /**
         * Always the first entry of a posted module list, ahead of the module names.
         */
        private val ALL_MODULES = "All modules"
    }

    private val requestListLiveData = MutableLiveData<List<EventRequest>>()
    private val modulesListLiveData = MutableLiveData<List<String>>()
    private val sessionsListLiveData = MutableLiveData<List<Session>>()

    /**
     * Last posted lists, kept so later runs can skip posting an unchanged list.
     */
    private var modulesList = listOf<String>()
    private var sessionsList = listOf<Session>()

    init {
        postFilterList()
    }

    private fun extractModulesList(fwfEvents: List<EventRequest>) {
        val list = mutableListOf(ALL_MODULES)
        list.addAll(fwfEvents.map { event -> event.module?.capitalize() ?: "Unknown" }.distinct())
        // Posts only when the new list holds an entry missing from the previous one, so a
        // shrinking list is not reposted; for example, if the previous list is [All modules, Net,
        // Db] and the new one is [All modules, Net], the old list is kept.
        if (modulesList.containsAll(list).not()) {
            modulesList = list
            modulesListLiveData.postValue(modulesList)
        }
    }

    private fun extractSessionsList(fwfEvents: List<EventRequest>) {
        val list = mutableListOf<Session>()
        // Events without a session contribute an empty Session(), and distinct() merges equal
        // sessions.
        list.addAll(fwfEvents.map { event -> event.session ?: Session() }.distinct())
        if (sessionsList.containsAll(list).not()) {
            sessionsList = list
            sessionsListLiveData.postValue(sessionsList)
        }
    }

    private fun postFilterList() {
        launchTaskViewModel(dispatcherType = DispatcherType.IO) {
            eventDataRequestStorage
                .getRequests()
                .also { list ->
                    extractModulesList(list)
                    extractSessionsList(list)
                }
                .let { list ->
                    filterManager.executeFilters(list)
                }
                .also { list ->
                    // Each event counts how many filtered events share its name
                    list.forEach { event ->
                        event.times = list.count { it.name == event.name }
                    }
                }
                .apply {
                    requestListLiveData.postValue(this)
                }
        }
    }

    override fun getRequestListLiveData(): MutableLiveData<List<EventRequest>> = requestListLiveData

    override fun getModulesListLiveData(): MutableLiveData<List<String>> = modulesListLiveData

    override fun getSessionsListLiveData(): MutableLiveData<List<Session>> = sessionsListLiveData

    override fun applyFilters(list: List<EventCriteria<EventRequest>>) {
        filterManager.removeDistinctFilter(EventRequestCriteriaText::class.java)
        list.forEach(filterManager::addFilter)
        postFilterList()
    }

    override fun cleanData() {
        launchTaskViewModel(dispatcherType = DispatcherType.IO) {
            eventDataRequestStorage.cleanEventDataRequest()
            // Posts the raw storage contents, with no filters, times counts, or module and session
            // refresh.
            requestListLiveData.postValue(eventDataRequestStorage.getRequests())
        }
    }

    override fun searchByText(text: String?) {
        // toNotNullable converts null text to a non-null value before it is wrapped, and the
        // pipeline then re-runs.
        filterManager.replaceFilter(EventRequestCriteriaText(text.toNotNullable()))
        postFilterList()
    }
}
