/*
 * Loads FWF events from storage on an IO task and derives the module and session choices from
 * them. It then runs the events through the filter manager and posts the result to live data.
 * Filters set through applyFilters or searchByText stay in the shared FilterManager between calls.
 * Each change starts a fresh load, and the first load runs from init.
 */
package com.renretix.logger.businesslogic.viewmodels.fwf

import androidx.lifecycle.MutableLiveData
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.logger.businesslogic.entities.EventFwf
import com.renretix.logger.businesslogic.entities.Session
import com.renretix.logger.businesslogic.filter.EventCriteria
import com.renretix.logger.businesslogic.filter.FilterManager
import com.renretix.logger.businesslogic.storage.dao.EventDataFwfStorage
import com.renretix.logger.businesslogic.viewmodels.fwf.filter.EventFwfCriteriaText

class FwfViewModelImpl(
    private val eventDataFwfStorage: EventDataFwfStorage,
    private val filterManager: FilterManager<EventFwf>,
) : FwfViewModel() {

    private val fwfListLiveData: MutableLiveData<List<EventFwf>> = MutableLiveData()
    private val modulesListLiveData: MutableLiveData<List<String>> = MutableLiveData()
    private val sessionsListLiveData: MutableLiveData<List<Session>> = MutableLiveData()
    private var modulesList: List<String> = emptyList()
    private var sessionsList: List<Session> = emptyList()

    /**
     * Starts a load at construction, so observers get data without calling any method first.
     */
    init {
        postFilterList()
    }

    private fun extractModulesList(fwfEvents: List<EventFwf>) {
        // The module list always starts with the all-modules entry, and events with no module are
        // shown as Unknown.
        val newList = arrayListOf(allModules)
        newList.addAll(fwfEvents.map { it.module?.capitalize() ?: "Unknown" }.distinct())
        // Posts only when the new list has an entry the old one lacks. For example, old [All, A,
        // B] and new [All, A] keep the old list.
        if (!modulesList.containsAll(newList)) {
            modulesList = newList
            getModulesListLiveData().postValue(modulesList)
        }
    }

    private fun extractSessionsList(fwfEvents: List<EventFwf>) {
        val newList = arrayListOf<Session>()
        // Events with no session map to a default Session, and duplicates are removed using
        // Session equality.
        newList.addAll(fwfEvents.map { it.session ?: Session() }.distinct())
        if (!sessionsList.containsAll(newList)) {
            sessionsList = newList
            getSessionsListLiveData().postValue(sessionsList)
        }
    }

    private fun postFilterList() {
        launchTaskViewModel(dispatcherType = DispatcherType.IO) {
            val fwfEvents = eventDataFwfStorage.getFwfs()
            extractModulesList(fwfEvents)
            extractSessionsList(fwfEvents)
            // Modules and sessions come from the unfiltered events, so the choices stay complete
            // whatever filters are active.
            val filteredList = filterManager.executeFilters(fwfEvents)
            // Each event records how many filtered events share its name
            filteredList.forEach { event ->
                event.times = filteredList.count { it.name == event.name }
            }
            getFwfListLiveData().postValue(filteredList)
        }
    }

    override fun getFwfListLiveData(): MutableLiveData<List<EventFwf>> = fwfListLiveData

    override fun getModulesListLiveData(): MutableLiveData<List<String>> {
        return modulesListLiveData
    }

    override fun getSessionsListLiveData(): MutableLiveData<List<Session>> {
        return sessionsListLiveData
    }

    override fun applyFilters(list: List<EventCriteria<EventFwf>>) {
        // Removes the manager's text-search criterion by its class before the given filters are
        // added, then reloads.
        filterManager.removeDistinctFilter(EventFwfCriteriaText::class.java)
        list.forEach { filter ->
            filterManager.addFilter(filter)
        }
        postFilterList()
    }

    override fun cleanData() {
        launchTaskViewModel(dispatcherType = DispatcherType.IO) {
            eventDataFwfStorage.cleanEventDataFwf()
            // Posts the storage contents right after cleaning, without running filters or
            // refreshing the module and session lists.
            getFwfListLiveData().postValue(eventDataFwfStorage.getFwfs())
        }
    }

    override fun searchByText(text: String?) {
        // The text goes through toNotNullable before the criterion is built. The new criterion
        // replaces the manager's current one of its kind, and a reload follows.
        filterManager.replaceFilter(EventFwfCriteriaText(text.toNotNullable()))
        postFilterList()
    }

    companion object {
        private const val allModules = "All modules"
    }
}
