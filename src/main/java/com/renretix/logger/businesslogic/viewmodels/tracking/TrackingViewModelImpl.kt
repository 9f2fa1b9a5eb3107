/*
 * Loads stored tracking events on the IO dispatcher, publishes distinct module and session lists
 * from the unfiltered set, then runs the events through the filter manager and publishes them with
 * per-name counts. Each public action changes the filters or the storage and then reloads, and one
 * load runs at construction. Cached lists mean module and session updates are posted only when a
 * new entry appears.
 */
package com.renretix.logger.businesslogic.viewmodels.tracking

import androidx.lifecycle.MutableLiveData

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModelWithDelay
import com.renretix.logger.businesslogic.entities.EventTracking
import com.renretix.logger.businesslogic.entities.Session
import com.renretix.logger.businesslogic.filter.EventCriteria
import com.renretix.logger.businesslogic.filter.FilterManager
import com.renretix.logger.businesslogic.storage.dao.EventDataTrackingStorage
import com.renretix.logger.businesslogic.viewmodels.tracking.filter.EventTrackingCriteriaText

internal class TrackingViewModelImpl(
    private val eventDataTrackingStorage: EventDataTrackingStorage,
    private val filterManager: FilterManager<EventTracking>,
) : TrackingViewModel() {

    override val trackingListLiveData: MutableLiveData<List<EventTracking>> = MutableLiveData()
    override val modulesListLiveData: MutableLiveData<List<String>> = MutableLiveData()
    override val sessionsListLiveData: MutableLiveData<List<Session>> = MutableLiveData()

    /**
     * The last posted lists, compared with freshly extracted ones so that redundant posts are
     * skipped.
     */
    private var modulesList: List<String> = listOf()
    private var sessionsList: List<Session> = listOf()

    init {
        postFilterList()
    }

    private fun extractModulesList(fwfEvents: List<EventTracking>) {
        // The "All modules" entry always comes first, followed by each distinct capitalized module
        // name, with null shown as "Unknown". For example, modules a, A and null give [All
        // modules, A, Unknown].
        val tempList = arrayListOf(allModules).apply {
            addAll(
                fwfEvents.map {
                    it.module?.capitalize() ?: "Unknown"
                }.distinct(),
            )
        }
        if (!modulesList.containsAll(tempList)) {
            modulesList = tempList
            modulesListLiveData.postValue(modulesList)
        }
    }

    private fun extractSessionsList(fwfEvents: List<EventTracking>) {
        // A null session maps to a default Session(), and duplicates are removed by equality.
        val tempList = ArrayList<Session>().apply { addAll(fwfEvents.map { it.session ?: Session() }.distinct()) }
        if (!sessionsList.containsAll(tempList)) {
            sessionsList = tempList
            sessionsListLiveData.postValue(sessionsList)
        }
    }

    private fun postFilterList() = launchTaskViewModelWithDelay(0L, DispatcherType.IO) {
        var events = eventDataTrackingStorage.getTracking()
        // Lists are extracted before filtering, from every stored event.
        extractModulesList(events)
        extractSessionsList(events)
        events = filterManager.executeFilters(events)
        // Number of filtered events sharing this event's name
        events.forEach {
            // Counts only within the filtered list, so three filtered events named open each get
            // times 3.
            it.times = events.count { eventTracking -> eventTracking.name == it.name }
        }
        trackingListLiveData.postValue(events)
    }

    override fun applyFilters(list: List<EventCriteria<EventTracking>>) {
        filterManager.removeDistinctFilter(EventTrackingCriteriaText::class.java)
        list.forEach { filter ->
            filterManager.addFilter(filter)
        }
        postFilterList()
    }

    override fun cleanData() { launchTaskViewModelWithDelay(0L, DispatcherType.IO) {
        eventDataTrackingStorage.cleanEventDataTracking()
        // Posts the reloaded list directly, bypassing the filters and leaving the module and
        // session lists as they were.
        trackingListLiveData.postValue(eventDataTrackingStorage.getTracking())
    } }

    override fun searchByText(text: String?) {
        filterManager.replaceFilter(EventTrackingCriteriaText(text.toNotNullable()))
        postFilterList()
    }

    companion object {
        private const val allModules: String = "All modules"
    }
}
