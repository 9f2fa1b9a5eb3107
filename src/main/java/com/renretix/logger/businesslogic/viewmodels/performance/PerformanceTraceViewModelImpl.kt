/*
 * Loads stored performance traces on an IO task, derives module and session choices from the full
 * unfiltered set, runs the filter manager over the traces, stamps each with a repeat count and
 * posts the result. Filter and search calls first change the shared FilterManager, then rerun the
 * same load, so each change rereads storage. Cached module and session lists persist across loads
 * and decide whether new choices get posted.
 */
package com.renretix.logger.businesslogic.viewmodels.performance

import androidx.lifecycle.MutableLiveData
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.logger.businesslogic.entities.EventPerformanceTrace
import com.renretix.logger.businesslogic.entities.Session
import com.renretix.logger.businesslogic.filter.EventCriteria
import com.renretix.logger.businesslogic.filter.FilterManager
import com.renretix.logger.businesslogic.storage.dao.EventDataPerformanceTraceStorage
import com.renretix.logger.businesslogic.viewmodels.performance.filter.EventPerformanceCriteriaText

internal class PerformanceTraceViewModelImpl(
    private val eventDataPerformanceTraceStorage: EventDataPerformanceTraceStorage,
    private val filterManager: FilterManager<EventPerformanceTrace>
) : PerformanceTraceViewModel() {

    companion object {
        /**
         * Always the first entry of the modules list, placed ahead of the module names.
         */
        private const val allModules = "All modules"
    }

    override val performanceListLiveData: MutableLiveData<List<EventPerformanceTrace>> = MutableLiveData()
    override val modulesListLiveData: MutableLiveData<List<String>> = MutableLiveData()
    override val sessionsListLiveData: MutableLiveData<List<Session>> = MutableLiveData()

    private var modulesList: List<String> = emptyList()
    private var sessionsList: List<Session> = emptyList()

    /**
     * Starts the first load at construction, so observers get data without any call.
     */
    init {
        postFilterList()
    }

    private fun extractModulesList(fwfEvents: List<EventPerformanceTrace>) {
        val list = arrayListOf<String>(allModules)
        list.addAll(fwfEvents.map { it.module?.capitalize() ?: "Unknown" }.distinct())
        // Posts only when the new list holds an entry missing from the cache; if modules only
        // disappear, e.g. cache [All modules, Net] and new [All modules], nothing is posted and
        // the cache stays.
        if (modulesList.containsAll(list).not()) {
            modulesList = list
            modulesListLiveData.postValue(modulesList)
        }
    }

    private fun extractSessionsList(fwfEvents: List<EventPerformanceTrace>) {
        val list = arrayListOf<Session>()
        list.addAll(fwfEvents.map { it.session ?: Session() }.distinct())
        if (sessionsList.containsAll(list).not()) {
            sessionsList = list
            sessionsListLiveData.postValue(sessionsList)
        }
    }

    private fun postFilterList() {
        launchTaskViewModel(dispatcherType = DispatcherType.IO) {
            var eventDataPerformanceTraces =
                eventDataPerformanceTraceStorage
                    .getEventDataPerformanceTrace()

            extractModulesList(eventDataPerformanceTraces)
            extractSessionsList(eventDataPerformanceTraces)

            // Filtering runs after the choices are extracted, so filters never remove modules or
            // sessions from those lists.
            eventDataPerformanceTraces = filterManager.executeFilters(eventDataPerformanceTraces)
            // each trace gets the number of filtered traces sharing its name
            eventDataPerformanceTraces.forEach { it.times = eventDataPerformanceTraces.count { e -> e.name == it.name } }
            performanceListLiveData.postValue(eventDataPerformanceTraces)
        }
    }

    override fun applyFilters(list: List<EventCriteria<EventPerformanceTrace>>) {
        filterManager.removeDistinctFilter(EventPerformanceCriteriaText::class.java)
        list.forEach { filterManager.addFilter(it) }
        postFilterList()
    }

    override fun cleanData() {
        launchTaskViewModel(dispatcherType = DispatcherType.IO) {
            eventDataPerformanceTraceStorage.cleanEventDataPerformanceTrace()
            // Posts whatever storage returns after clearing, unfiltered, and leaves the module and
            // session lists unchanged.
            performanceListLiveData.postValue(
                eventDataPerformanceTraceStorage.getEventDataPerformanceTrace()
            )
        }
    }

    override fun searchByText(text: String?) {
        // The new text criterion goes through replaceFilter, then a full reload applies it.
        filterManager.replaceFilter(EventPerformanceCriteriaText(text.toNotNullable()))
        postFilterList()
    }
}
