@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.models

import android.app.Application
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.location_core.businesslogic.usecases.CheckIfUserIsLoggedImpl_Factory
import com.renretix.location_core.di.hilt.LocationCoreProvidesModule
import com.renretix.models.hilt.HiltProviderToKoin
import com.renretix.models.koin.dataSourceModule
import com.renretix.models.koin.getSingletonsModules
import com.renretix.models.koin.repositoryModule
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import kotlinx.coroutines.runBlocking
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** ModelsDI's Koin modules hand the models' Hilt singletons on to Koin through their entry point. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ModelsKoinBridgeTest.HiltApp::class)
class ModelsKoinBridgeTest {

    /** An application whose Hilt component answers the entry point (as the generated one does). */
    class HiltApp : Application(), GeneratedComponentManager<Any> {
        val members = mutableMapOf<String, Any>()
        override fun generatedComponent(): Any =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf<Class<*>>(HiltProviderToKoin::class.java, GeneratedComponent::class.java)) { _, m, _ ->
                members[m.name] ?: error("no ${m.name}")
            }
    }

    @After
    fun tearDown() = PeyaGlobalContext.stop()

    @Test
    fun koinCallersGetTheSessionAndLocationRepositoryThatHiltHolds() {
        val app = RuntimeEnvironment.getApplication() as HiltApp
        val session = Session()
        val location = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationDataRepository::class.java)) { _, _, _ -> null } as LocationDataRepository
        app.members += mapOf("getSession" to session, "getLocationDataRepository" to location)

        // The modules ModelsDI starts
        val koin = koinApplication { androidContext(app); modules(getSingletonsModules(), repositoryModule, dataSourceModule) }
            .also(PeyaGlobalContext::start).koin

        assertSame(session, koin.get<Session>())
        assertSame(location, koin.get<LocationDataRepository>())
    }

    @Test
    fun locationCoresLoginCheckReadsTheSessionThroughTheKoinUserData() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as HiltApp
        val session = Session()
        app.members += mapOf("getSession" to session)
        koinApplication { androidContext(app); modules(getSingletonsModules(), repositoryModule, dataSourceModule) }
            .also(PeyaGlobalContext::start)

        // As the Hilt graph builds CheckIfUserIsLogged: LocationCoreProvidesModule hands it the Koin UserDataRepository
        val checkIfUserIsLogged = CheckIfUserIsLoggedImpl_Factory.newInstance(LocationCoreProvidesModule().provideUserDataRepository())
        assertEquals(false, checkIfUserIsLogged.invoke())
        session.userHash = "hash"
        assertEquals(true, checkIfUserIsLogged.invoke())
    }
}
