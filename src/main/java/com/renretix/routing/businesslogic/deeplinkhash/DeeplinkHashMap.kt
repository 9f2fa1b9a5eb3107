package com.renretix.routing.businesslogic.deeplinkhash

import com.airbnb.deeplinkdispatch.DeepLinkEntry
import com.airbnb.deeplinkdispatch.Parser
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Centralized container for deeplink registries.
 *
 * Loads registries asynchronously.
 */
class DeeplinkHashMap(
    private val deeplinkModulesByHilt: Provider<Set<@JvmSuppressWildcards Parser>>
) {

    /**
     * Concurrent map so readers calling getHash during background loading never see a torn
     * structure.
     */
    private val hash: ConcurrentHashMap<String, DeepLinkEntry> = ConcurrentHashMap()

    /**
     * Returns the current registry map.
     *
     * The map may be empty if asynchronous loading
     * is still in progress.
     */
    fun getHash(): Map<String, DeepLinkEntry> = hash

    /**
     * Initializes the registry asynchronously.
     *
     * Executes on a background coroutine scope.
     */
    fun launchAsyncInitialization() {
        // A fresh scope on every call; nothing cancels it, so repeated calls start overlapping
        // loads that each clear and refill the map.
        val coroutineScope: CoroutineScope = CoroutineScope(
            SupervisorJob() + Dispatchers.Default
        )

        coroutineScope.launch {
            // Runs off the caller's thread, so getHash may return an empty or stale map until this
            // finishes.
            loadDeepLinks()
        }
    }

    /**
     * Loads all registries from generated AirBnB Deeplink Dispatcher.
     *
     * All loader implementations are discovered
     * via generated `REGISTRY` fields.
     */
    private fun loadDeepLinks() {
        val deeplinks: MutableList<DeepLinkEntry> = mutableListOf()

        // Any set element whose class lacks a public REGISTRY field, holds null there, or holds a
        // non-list contributes nothing.
        deeplinkModulesByHilt.get().forEach {
            val entryList: List<DeepLinkEntry> = try {
                // Reads REGISTRY with a null receiver, so only a static field yields entries; a
                // reflection failure is swallowed below.
                it.javaClass.fields
                    .firstOrNull { field -> field.name == "REGISTRY" }
                    ?.get(null)
                    ?.let { registry -> registry as? List<DeepLinkEntry> } ?: emptyList()

            } catch (e: Exception) {
                // One failing element never aborts the load; it just contributes an empty list.
                emptyList()
            }

            // Collected first so the shared map is touched only once all elements are read.
            deeplinks.addAll(entryList)
        }

        // Clear then putAll is not atomic: a concurrent reader can briefly see an empty or partial
        // map.
        hash.clear()
        // Keyed by uri template; on duplicate keys the later entry wins, so of two entries with the
        // same template only the last read stays.
        hash.putAll(deeplinks.associateBy { deeplink ->
            deeplink.uriTemplate
        })
    }
}
