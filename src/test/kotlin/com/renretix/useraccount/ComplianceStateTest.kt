@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.useraccount

import android.app.Activity
import android.os.Looper
import com.renretix.commons.flows.useraccount.ComplianceStateFlow
import com.renretix.commons.flows.useraccount.ComplianceStateRepository
import com.renretix.commons.properties.SessionProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.models.compliance.ComplianceState
import com.renretix.models.compliance.ComplianceStateType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.testing.appLocationData
import com.renretix.testing.retrofitGeneratorOn
import com.renretix.useraccount.compliance.tracking.ComplianceTracking
import com.renretix.useraccount.compliance.ui.common.ComplianceActivity
import com.renretix.useraccount.compliance.usescases.ReviewAgreement
import com.renretix.useraccount.repositories.ComplianceRepository
import com.renretix.useraccount.repositories.ComplianceRepositoryImpl
import com.renretix.useraccount.repositories.ComplianceStateRepositoryImpl
import com.renretix.useraccount.services.apiclient.ComplianceApiClient
import com.renretix.useraccount.services.datasources.ComplianceDataSource
import com.renretix.useraccount.services.datasources.ComplianceDataSourceImpl
import com.renretix.useraccount.services.error.ComplianceErrorHandler
import com.renretix.useraccount.services.error.ComplianceErrorHandlerImpl
import com.renretix.useraccount.v2.infrastructure.di.integratedRegisterLoginModule
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The compliance check that flows run before an order (ComplianceStateRepository, built by the account module's
 * definition on the v2 module's account flow and country): a logged user's agreement status is asked for the
 * selected country; an agreed status goes back to the flow, a missing agreement opens the compliance screen.
 */
@RunWith(RobolectricTestRunner::class)
class ComplianceStateTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private var hash: String? = "h-1"
    private val userProperties = object : UserProperties {
        override fun userHash() = hash
        override fun savePersonalizationData(map: Map<String, Any>) = Unit
        override fun userId(): Long? = 7L
        override fun setUserHash(userHash: String) { hash = userHash }
        override fun hasUserHash() = hash != null
        override fun isNew() = false
    }
    private val sessionProperties = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionProperties::class.java)) { _, m, _ ->
        if (m.name == "getCountryCode") "uy" else null
    } as SessionProperties

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    private fun repository(): ComplianceStateRepository {
        val generator = retrofitGeneratorOn(server)
        val locationData = appLocationData()
        locationData.setSelectedCountry(Country().apply { id = 2L })
        startKoinPeya {
            androidContext(app)
            modules(listOf(integratedRegisterLoginModule, module {
                single { generator }
                single<UserProperties> { userProperties }
                single { sessionProperties }
                single<LocationDataRepository> { locationData }
                // The account module's compliance definitions (its apiClients/dataSources/repositories/handlers lines and
                // the compliance state repository's definition object, written out).
                factory<ComplianceApiClient> { get<RetrofitGenerator>().createRetrofit(ComplianceApiClient::class.java) }
                factory<ComplianceDataSource> { ComplianceDataSourceImpl(get()) }
                factory<ComplianceErrorHandler> { ComplianceErrorHandlerImpl() }
                factory<ComplianceRepository> { ComplianceRepositoryImpl(get(), get()) }
                factory { ReviewAgreement(get()) }
                factory { ComplianceTracking(get()) }
                single<ComplianceStateRepository> { ComplianceStateRepositoryImpl(get(), get(), get(), get(), get(), get()) }
            }))
        }
        return PeyaGlobalContext.get().koin.get()
    }

    private fun check(source: Activity): ComplianceState? {
        val latch = CountDownLatch(1)
        var state: ComplianceState? = null
        repository().retrieveComplianceState(source, "checkout", object : ComplianceStateFlow {
            override fun onComplianceStateRetrieved(complianceState: ComplianceState) {
                state = complianceState
                latch.countDown()
            }
        })
        latch.await(3, TimeUnit.SECONDS)
        return state
    }

    @Test
    fun `an agreed user passes the check for the selected country`() {
        server.enqueue(MockResponse().setBody("""{"didAgree":true}"""))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val state = check(activity)

        assertEquals(ComplianceStateType.AGREED, state?.complianceStateType)
        assertEquals("/user-compliance/me/terms-and-conditions/2/agreement-status", server.takeRequest().path)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun `a user who has not agreed is sent to the compliance screen`() {
        server.enqueue(MockResponse().setBody("""{"didAgree":false}"""))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        check(activity)

        var started = shadowOf(activity).nextStartedActivity
        repeat(100) {
            if (started != null) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            started = shadowOf(activity).nextStartedActivity
        }
        assertEquals(ComplianceActivity::class.java.name, started?.component?.className)
        assertEquals("checkout", started?.getStringExtra("origin"))
    }

    @Test
    fun `a refused status or a signed-out user ends the check in error`() {
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"errorCode":403}"""))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val refused = check(activity)
        assertEquals(ComplianceStateType.ERROR, refused?.complianceStateType)
        assertEquals(403, refused?.error?.errorCode)

        stopKoin()
        hash = null
        val signedOut = check(activity)
        assertEquals(ComplianceStateType.ERROR, signedOut?.complianceStateType)
        assertEquals(1, server.requestCount)
        assertTrue(signedOut?.error == null)
    }
}
