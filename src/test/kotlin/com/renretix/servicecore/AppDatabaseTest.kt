package com.renretix.servicecore

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.room.Room
import com.google.gson.GsonBuilder
import com.renretix.commons.properties.AppProperties
import com.renretix.global.properties.AppPropertiesImpl_Factory
import com.renretix.home.enums.VerticalGender
import com.renretix.home.network.Vertical
import com.renretix.models.models.location.AddressSearch
import com.renretix.models.models.location.StreetType
import com.renretix.servicecore.di.ProvidesModule
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.core.errors.ErrorUIHandler
import com.renretix.servicecore.internal.dao.AppDatabase
import com.renretix.servicecore.internal.implementations.ErrorHandlerImpl_Factory
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import com.renretix.servicecore.internal.scheduler.TaskSchedulerImpl
import com.renretix.servicecore.internal.utils.FileUtils
import com.renretix.servicecore.internal.utils.NetworkUtils
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.UrlProvider_Factory
import com.renretix.servicecore.repositories.AddressSearchRepository_Factory
import com.renretix.servicecore.repositories.ConfigurationRepository_Factory
import com.renretix.servicecore.repositories.VerticalTextRepository_Factory
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The app's local database (in memory) and the repositories that keep their data in it. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java)
        .allowMainThreadQueries()
        .setQueryExecutor(Runnable::run)
        .build()

    private val errorHandler = ErrorHandlerImpl_Factory.newInstance(object : ErrorUIHandler {
        override fun showError(message: String) {}
        override fun show500Error() {}
        override fun showError(message: Int) {}
        override fun unavailableErrorNavigation() {}
    })

    private val urlBuilder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UrlBuilder::class.java)) { _, _, args ->
        server.url("/").toString() + (args?.firstOrNull()?.let { "v$it/" } ?: "")
    } as UrlBuilder

    @After
    fun tearDown() {
        database.close()
        server.shutdown()
    }

    /** The configuration repository as ProvidesModule joins it, with the configuration call switched on. */
    private fun configurationRepository() = run {
        val connectivityManager = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, online)
        val okHttpBuilder = object : OkHttpBuilder {
            override fun getBaseBuilder() = OkHttpClient.Builder()
            override fun getFullBuilder() = OkHttpClient.Builder()
        }
        val module = ProvidesModule()
        val appInitClient = module.providesAppInitClient(
            module.providesRetrofitFullClient(
                module.providesGsonBuilder(),
                okHttpBuilder,
                RetrofitBuilderImpl_Factory.newInstance(okHttpBuilder, GsonBuilder()),
                CustomCache(Files.createTempDirectory("http-cache").toFile(), FileUtils()),
                NetworkUtils(app),
                UrlProvider_Factory.newInstance(urlBuilder),
            )
        )
        val appProperties = object : AppProperties by AppPropertiesImpl_Factory.newInstance(app) {
            override fun shouldCallConfig() = true
        }
        ConfigurationRepository_Factory.newInstance(database, appProperties, appInitClient)
    }

    @Test
    fun theConfigurationOfANewerVersionIsFetchedStoredAndRead() {
        server.enqueue(MockResponse().setBody("""{"result":[{"key":"plus","value":false},{"key":"fwf","value":true}]}"""))
        val repository = configurationRepository()

        assertTrue(runBlocking { repository.loadConfig(2) })
        assertFalse(repository.enabled("plus"))
        assertTrue(repository.enabled("fwf"))
        assertTrue(repository.enabled("rating", true))
        assertEquals("/v2/functions/wlConfig?app=android", server.takeRequest().path)
    }

    @Test
    fun aFailedFetchStoresNothingAndAStoredVersionIsNotFetchedAgain() {
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("""{"result":[{"key":"plus","value":true}]}"""))
        val repository = configurationRepository()

        assertFalse(runBlocking { repository.loadConfig(2) })
        // Nothing stored yet: a key reads its default (asked on a thread, so a read that never returns fails here).
        var plus: Boolean? = null
        Thread { plus = repository.enabled("plus", false) }.apply { isDaemon = true; start() }.join(10_000)
        assertEquals(false, plus)
        assertTrue(runBlocking { repository.loadConfig(2) })
        assertTrue(runBlocking { repository.loadConfig(2) })
        assertTrue(runBlocking { repository.loadConfig(1) })
        assertEquals(2, server.requestCount)
        assertTrue(repository.enabled("plus"))
    }

    @Test
    fun theLastAddressSearchOfACountryIsKeptAndAnotherCountryHasNone() {
        val repository = AddressSearchRepository_Factory.newInstance(
            database, TaskSchedulerImpl(), errorHandler, Schedulers.trampoline(), Schedulers.trampoline(),
        )
        val search = AddressSearch(3L, true, "Rivera", "Sarandi", "1200", StreetType(4L, "Avenue"))
        repository.saveAddress(search)
        repository.saveAddress(search.copy(street = "Colonia"))

        var found: AddressSearch? = null
        repository.getAddress(3L, true) { found = it }
        var other: AddressSearch? = search
        repository.getAddress(5L, true) { other = it }

        assertEquals(search.copy(street = "Colonia"), found)
        assertNull(other)
    }

    @Test
    fun theVerticalsAreStoredAndAFreshRepositoryReadsThemBack() {
        fun repository() = VerticalTextRepository_Factory.newInstance(
            database, TaskSchedulerImpl(), errorHandler, Schedulers.trampoline(), Schedulers.trampoline(),
        )
        val groceries = Vertical(id = 2, name = "Groceries", gender = VerticalGender.FEMALE, businessType = "GROCERIES")
        repository().updateVerticals(listOf(groceries, Vertical(id = 1, name = "Food")))

        val stored = repository().verticals.sortedBy { it.id }

        assertEquals(listOf("Food", "Groceries"), stored.map { it.name })
        assertEquals(VerticalGender.FEMALE, stored.last().gender)
        assertEquals("GROCERIES", stored.last().businessType)
    }
}
