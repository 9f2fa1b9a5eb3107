package com.renretix.useraccount

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.facebook.internal.CallbackManagerImpl
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Status
import com.google.gson.GsonBuilder
import com.renretix.ManifestProviders
import com.renretix.commons.flows.onboarding.OnBoardingFlows
import com.renretix.commons.properties.AppProperties
import com.renretix.di.ext.stopKoin
import com.renretix.di.koin.modules.GoogleLoginHelperDefinition
import com.renretix.di.startKoinPeya
import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl_Factory
import com.renretix.fwf.services.repositories.FwfRepositoryImpl
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.notifications.appboy.configuration.AppboyConfiguration
import com.renretix.notifications.appboy.configuration.AppboyConfigurationImpl_Factory
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.implementations.ApiClientImpl_Factory
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import com.renretix.servicecore.internal.utils.FileUtils
import com.renretix.servicecore.internal.utils.Generator_Factory
import com.renretix.servicecore.internal.utils.NetworkUtils
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.UrlProvider_Factory
import com.renretix.useraccount.v1.infrastructure.di.othersModule
import com.renretix.useraccount.v1.infrastructure.services.GoogleLoginHelper
import com.renretix.useraccount.v2.delivery.login.landing.v1.LoginBottomSheetFragment
import com.renretix.useraccount.v2.domain.model.CountryId
import com.renretix.useraccount.v2.domain.model.LoggedUser
import com.renretix.useraccount.v2.domain.service.CountryProvider
import com.renretix.useraccount.v2.domain.service.LoginService
import com.renretix.useraccount.v2.domain.service.UserSessionUpdater
import com.renretix.useraccount.v2.infrastructure.di.integratedRegisterLoginModule
import com.renretix.useraccount.v2.infrastructure.model.WelcomeEventV2
import com.renretix.useraccount.v2.infrastructure.services.ApiLoginService
import com.renretix.useraccount.v2.infrastructure.services.device.AppPropertiesDeviceDataProvider
import com.renretix.useraccount.v2.infrastructure.services.mapper.LoggedUserMapper
import com.renretix.useraccount.v2.infrastructure.services.utils.FwfRxAdapter
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.nio.file.Files
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Social sign-in from the v1 sign-in sheet (the landing-variation experiment's v1 side): the sheet hands every
 * activity result to the providers the account's v2 Koin module gives it (GoogleLoginProvider, and
 * FacebookLoginProvider on the v1 module's LoginManager and CallbackManager). A provider's answer, a Google account
 * with its id token as Google's sign-in screen returns it, signs the user in with that token (ApiLoginService against a
 * local server), starts the session, posts the greeting and closes the flow with RESULT_OK; a provider's refusal
 * shows that provider's error on the sheet and signs no one in. The Facebook SDK is initialized by its init provider
 * from the manifest, whose switches (no automatic init, no event logging) keep its requests from leaving the machine.
 */
@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val sessions = mutableListOf<LoggedUser>()

    private val apiClient = run {
        val okHttpBuilder = object : OkHttpBuilder {
            override fun getBaseBuilder() = OkHttpClient.Builder()
            override fun getFullBuilder() = OkHttpClient.Builder()
        }
        val urlBuilder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UrlBuilder::class.java)) { _, _, _ ->
            server.url("/").toString()
        } as UrlBuilder
        ApiClientImpl_Factory.newInstance(
            Generator_Factory.newInstance(
                GsonBuilder(), okHttpBuilder, RetrofitBuilderImpl_Factory.newInstance(okHttpBuilder, GsonBuilder()),
                CustomCache(Files.createTempDirectory("http-cache").toFile(), FileUtils()),
                NetworkUtils(app), UrlProvider_Factory.newInstance(urlBuilder)
            )
        )
    }

    private val appWideModule = module(override = true) {
        factory<LoginService> {
            val appProperties = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppProperties::class.java)) { _, _, _ -> null } as AppProperties
            ApiLoginService(
                apiClient, LoggedUserMapper(), FwfRxAdapter(FwfExecutorImpl_Factory.newInstance(ReportHandlerImpl())),
                AppPropertiesDeviceDataProvider(appProperties)
            )
        }
        factory<CountryProvider> {
            object : CountryProvider {
                override fun getCountryId() = CountryId(3L)
                override fun hasNoCountry() = false
            }
        }
        single<UserSessionUpdater> {
            object : UserSessionUpdater {
                override fun update(loggedUser: LoggedUser) {
                    sessions += loggedUser
                }
            }
        }
        single<OnBoardingFlows> {
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OnBoardingFlows::class.java)) { _, _, _ -> null } as OnBoardingFlows
        }
        // As the app module gives it.
        single<GoogleLoginHelper>(definition = GoogleLoginHelperDefinition)
        factory<AppboyConfiguration> { AppboyConfigurationImpl_Factory.newInstance(app) }
    }

    @Before
    fun setUp() {
        // The manifest's providers, as the app's process starts them: the Facebook SDK's init provider among them.
        ManifestProviders.install()
        FwfRepositoryImpl().clearData()
        EventBus.getDefault().removeAllStickyEvents()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        startKoinPeya {
            androidContext(app)
            modules(listOf(integratedRegisterLoginModule, othersModule, appWideModule))
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
        RxJavaPlugins.reset()
    }

    @Test
    fun `Google's answer signs the user in with its token and closes the flow`() {
        server.enqueue(
            MockResponse().setBody(
                """{"access_token":"tok-9","LoginUserResult":{"name":"Ana","lastName":"Paz","hash":"h9","id":9,"isNew":false,""" +
                    """"email":"ana@x.com","avatar":null,"mobile":"099123","phoneVerified":true,"orderNotificationSMS":"NONE"}}"""
            )
        )
        val (home, sheet) = showSheet()
        // What Google's sign-in screen returns: the chosen account, with the id token asked for the app's server.
        val account = GoogleSignInAccount.zaa(
            "g-9", "google-id-token", "ana@x.com", "Ana Paz", "Ana", "Paz", null, Long.MAX_VALUE, "g-9", emptySet<com.google.android.gms.common.api.Scope>()
        )

        @Suppress("DEPRECATION")
        sheet.onActivityResult(GOOGLE_REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        idle()

        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"googletoken\":\"google-id-token\""))
        assertEquals("tok-9", sessions.single().accessToken.token)
        assertTrue(EventBus.getDefault().getStickyEvent(WelcomeEventV2::class.java) != null)
        assertTrue(home.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(home).resultCode)
    }

    @Test
    fun `a provider's refusal shows its error on the sheet and signs no one in`() {
        val (home, sheet) = showSheet()

        @Suppress("DEPRECATION")
        sheet.onActivityResult(
            GOOGLE_REQUEST_CODE, Activity.RESULT_CANCELED,
            Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_FAILED))
        )
        idle()
        assertTrue(shownTexts(sheet).contains(app.getString(R.string.login_error_google)))

        // Facebook's login screen answering with no login result: the SDK reports an error.
        @Suppress("DEPRECATION")
        sheet.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), Activity.RESULT_OK, Intent())
        idle()
        assertTrue(shownTexts(sheet).contains(app.getString(R.string.login_error_facebook)))

        assertEquals(0, server.requestCount)
        assertTrue(sessions.isEmpty())
        assertFalse(home.isFinishing)
    }

    private fun showSheet(): Pair<AppCompatActivity, LoginBottomSheetFragment> {
        val home = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()
        // As UserActivationFlowsImpl shows it.
        val sheet = LoginBottomSheetFragment.newInstance("cart", true) as LoginBottomSheetFragment
        sheet.show(home.supportFragmentManager, "login_bottom_sheet")
        idle()
        return home to sheet
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shownTexts(sheet: LoginBottomSheetFragment): List<String> =
        texts(sheet.requireDialog().window!!.decorView)

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        // GoogleLoginProvider's request code for Google's sign-in screen.
        const val GOOGLE_REQUEST_CODE = 7777
    }
}
