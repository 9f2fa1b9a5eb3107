package com.renretix.servicecore.repositories

import com.renretix.commons.properties.AppProperties
import com.renretix.models.models.db.Configuration
import com.renretix.models.results.ConfigurationResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.dao.AppDatabase
import com.renretix.servicecore.internal.dao.clients.ConfigurationDao
import com.renretix.servicecore.services.AppInitClient

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

@Deprecated("You should move this class to your module.")
class ConfigurationRepository @Inject constructor(
    appDatabase: AppDatabase,
    private val appProperties: AppProperties,
    private val appInitClient: AppInitClient
) {
    private lateinit var block: (Boolean) -> Unit

    private val dao: ConfigurationDao = appDatabase.configurationDao

    private lateinit var config: List<Configuration>

    private fun asyncLoad(): Deferred<Boolean> =
        GlobalScope.async {
            // Skips the database read when another load has already filled the cache.
            if (!hasConfigs())
                config = dao.getConfiguration()
            true
        }

    private fun fallbackLoad() {
        // Polls until a database load has finished or configurations are in memory.
        val load = asyncLoad()
        while (!load.isCompleted && !hasConfigs()) {
            Thread.sleep(300)
        }
    }

    private fun hasConfigs() =
        this::config.isInitialized && config.isNotEmpty()

    /**
     * Looks for a configuration with the given key and returns its value.
     * If cache has no configurations, it will synchronously fetch them before attempting to read the result.
     */
    @JvmOverloads
    fun enabled(key: String, defaultValue: Boolean = !appProperties.shouldCallConfig()): Boolean {
        // When configuration calls are switched off every key reads as enabled, so the default
        // value only matters when they are on.
        if (!appProperties.shouldCallConfig()) {
            return true
        }

        return if (hasConfigs()) {
            config.firstOrNull { it.key == key }?.value ?: defaultValue
        } else {
            fallbackLoad()
            // Reads once after polling; if the database holds no configurations the default value
            // is returned.
            if (hasConfigs()) config.firstOrNull { it.key == key }?.value ?: defaultValue else defaultValue
        }
    }

    /**
     * Fetches [ConfigurationResult] from remote server. It may be null if any error occurs.
     */
    private suspend fun getRemoteConfiguration(): ConfigurationResult? {
        val configurationApiResult = appInitClient.getAppConfig(appProperties.appParamId())
        return when (configurationApiResult) {
            is ApiResult.Success -> configurationApiResult.value
            is ApiResult.Failure -> null
        }
    }

    /**
     * Loads configurations from remote server and persists them in cache and in database
     */
    suspend fun loadConfig(currentVersion: Int): Boolean {
        if (!appProperties.shouldCallConfig())
            return true

        // A requested version not newer than the stored one reuses the database copy and makes no
        // network call.
        if (currentVersion <= dao.getVersion()) {
            // No new config -> use the stored one.
            config = dao.getConfiguration()
            return true
        }

        // A failed remote call yields false and leaves the cache unchanged.
        return getRemoteConfiguration()?.let { persist(it, currentVersion) } ?: false
    }

    private fun persist(configurationResult: ConfigurationResult, version: Int): Boolean {
        val cache = configurationResult.result.map { Configuration(it.key, it.value, version) }
        val persisted = dao.saveConfig(cache)
        // The cache is reloaded from the database only when every entry was saved; a partial save
        // returns false and keeps the old cache.
        return if (persisted.size == cache.size) {
            config = dao.getConfiguration()
            true
        } else {
            false
        }
    }
}
