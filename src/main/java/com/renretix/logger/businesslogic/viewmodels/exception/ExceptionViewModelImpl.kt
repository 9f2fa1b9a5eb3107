/*
 * Loads stored exception events, runs them through a FilterManager and posts the result, along
 * with module and session choice lists. Every change goes through postFilterList, which reloads
 * everything from storage in a task launched with the IO dispatcher type. The FilterManager keeps
 * the collected criteria between calls, so applyFilters and searchByText only edit it and then
 * reload.
 */
package com.renretix.logger.businesslogic.viewmodels.exception

import androidx.lifecycle.MutableLiveData
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.logger.businesslogic.entities.EventException
import com.renretix.logger.businesslogic.entities.Session
import com.renretix.logger.businesslogic.filter.EventCriteria
import com.renretix.logger.businesslogic.filter.FilterManager
import com.renretix.logger.businesslogic.storage.dao.EventDataExceptionStorage
import com.renretix.logger.businesslogic.viewmodels.exception.filter.EventExceptionCriteriaText

internal class ExceptionViewModelImpl(
    private val eventDataExceptionStorage: EventDataExceptionStorage,
    private val filterManager: FilterManager<EventException>,
) : ExceptionViewModel() {
    override val exceptionsListLiveData: MutableLiveData<List<EventException>> = MutableLiveData()
    override val modulesListLiveData: MutableLiveData<List<String>> = MutableLiveData()
    override val sessionsListLiveData: MutableLiveData<List<Session>> = MutableLiveData()
    /**
     * These are the last posted choice lists, kept so a list is not posted again when nothing new
     * appeared.
     */
    private var modulesList: List<String> = emptyList()
    private var sessionsList: List<Session> = emptyList()


    init {
        postFilterList()
    }

    private fun postFilterList() {
        launchTaskViewModel(dispatcherType = DispatcherType.IO) {
            val fwfEvents = eventDataExceptionStorage.getExceptions()
            extractModulesList(fwfEvents)
            extractSessionsList(fwfEvents)

            val filterList = filterManager.executeFilters(fwfEvents)
            // times is the number of entries in the filtered list with this name. For three
            // filtered events named X, each gets times = 3, even if storage holds more.
            filterList.forEach { fwfEvent ->
                fwfEvent.times = filterList.count {
                    it.name == fwfEvent.name
                }
            }

            exceptionsListLiveData.postValue(filterList)
        }
    }

    private fun extractModulesList(fwfEvents: List<EventException>) {
        // The fixed allModules entry always comes first. Distinct capitalized module names follow,
        // with Unknown for a missing module.
        val newModulesList = mutableListOf(allModules)
        newModulesList.addAll(fwfEvents.map { it.module?.capitalize() ?: "Unknown" }.distinct())

        // A list is posted only when some new entry is missing from the previous one; a list that
        // only lost entries keeps the old posted value.
        if (!modulesList.containsAll(newModulesList)) {
            modulesList = newModulesList
            modulesListLiveData.postValue(modulesList)
        }
    }

    private fun extractSessionsList(fwfEvents: List<EventException>) {
        val newSessionsList = ArrayList<Session>()
        newSessionsList.addAll(
            fwfEvents.map {
                // Events without a session map to a default Session, and distinct depends on
                // Session equality.
                it.session ?: Session()
            }.distinct()
        )

        if (!sessionsList.containsAll(newSessionsList)) {
            sessionsList = newSessionsList
            sessionsListLiveData.postValue(sessionsList)
        }
    }

    override fun applyFilters(list: List<EventCriteria<EventException>>) {
        // Drops the text criterion through removeDistinctFilter before adding each given
        // criterion, then reloads.
        filterManager.removeDistinctFilter(EventExceptionCriteriaText::class.java)
        list.forEach {
            filterManager.addFilter(it)
        }

        postFilterList()
    }

    override fun cleanData() {
        launchTaskViewModel(dispatcherType = DispatcherType.IO) {
            eventDataExceptionStorage.cleanExceptions()
            // Posts the raw storage result without running the filters or updating the module and
            // session lists.
            exceptionsListLiveData.postValue(eventDataExceptionStorage.getExceptions())
        }
    }

    override fun searchByText(text: String?) {
        // toNotNullable turns a null text into a non-null value before the criterion is built, and
        // the new criterion replaces the previous text criterion.
        filterManager.replaceFilter(EventExceptionCriteriaText(text.toNotNullable()))
        postFilterList()
    }

    companion object {
        private val allModules = "All modules"
    }
}
