package com.renretix.my_account

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.deeplinkdispatch.Parser
import com.renretix.base_webview.ui.WebViewActivity
import com.renretix.baseui.views.PeyaButton
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.startKoinPeya
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.my_account.common.navigation.MyAccountFlows
import com.renretix.my_account.core.service.FeatureFlagService
import com.renretix.my_account.deeplink.MyAccountDeepLinkModuleLoader
import com.renretix.my_account.deleteaccount.presentation.view.DeleteAccountActivity
import com.renretix.my_account.di.MyAccountDI
import com.renretix.my_account.features.Features
import com.renretix.my_account.ui.account.common.AccountActivity
import com.renretix.my_account.ui.password.common.PasswordActivity
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.servicecore.internal.providers.MWebUrlProvider
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.testing.idleUntil
import com.renretix.testing.retrofitGeneratorOn
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The account links as the app starts them: MyAccountDI adds its registry to the shared deeplink list and loads its
 * modules; each link's handler comes from Koin and opens its screen (the legal pages in the web view with the
 * mobile web's URLs, the account dashboard by its flag's variation, the password reset with the mail's hash).
 */
@RunWith(RobolectricTestRunner::class)
class MyAccountLinksTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val legacyOpened = mutableListOf<List<Any?>>()
    private var variation: String? = null
    private var enabled = false
    private val server = MockWebServer()

    private inline fun <reified T> stub(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    @Before
    fun setUp() {
        handlers.clear()
        startKoinPeya {
            androidContext(app)
            modules(module {
                single(named("deeplinkHandlers")) { handlers }
                single<MWebUrlProvider> { stub { name, _ -> if (name == "getBaseUrl") "https://m.shop.example" else null } }
                single<FwfExecutor> {
                    stub { name, args ->
                        @Suppress("UNCHECKED_CAST")
                        if (name == "getFeature") (args!!.last() as (FwfResult) -> Unit)(FwfResult(args[0] as String, variation, isEnabled = enabled))
                        null
                    }
                }
                single<MyAccountFlows> { stub { name, args -> if (name == "goToLegacyMyAccount") legacyOpened += args!!.drop(1); null } }
                single<RetrofitGenerator> { retrofitGeneratorOn(server, versioned = true) }
                single<LocationDataRepository> { stub { _, _ -> null } }
            })
        }
        MyAccountDI.init(app)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    private companion object {
        // MyAccountDI keeps the first list it reads (an object's lazy), so every test hands it the same one.
        val handlers = mutableListOf<Any>()
    }

    /** Follows a link as the router does: the registry's entry, its handler from Koin, then the handler on the link. */
    private fun follow(link: String): Activity {
        val entry = handlers.filterIsInstance<MyAccountDeepLinkModuleLoader>().single().parseUri(link)
        val handler = PeyaKoinJavaComponent.get(entry.activityClass) as BaseDeeplinkHandler
        handler.setTemplateParams(entry.getParameters(link))
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        handler.evaluateAndExecute(source, null, link, false, false)
        return source
    }

    private fun started(source: Activity) = shadowOf(source).nextStartedActivity

    @Test
    fun `the legal links open the web view on the mobile web's legal pages`() {
        assertTrue(handlers.single() is Parser)
        val privacy = started(follow("shopapp://my-account/privacy_policy"))
        assertEquals(WebViewActivity::class.java.name, privacy.component!!.className)
        assertEquals("https://m.shop.example/about/privacy_policies?isWebView=true", privacy.getStringExtra("web_view_url"))
        val terms = started(follow("shopapp://my-account/terms_and_conditions"))
        assertEquals("https://m.shop.example/about/tyc_generals?isWebView=true", terms.getStringExtra("web_view_url"))
    }

    @Test
    fun `the dashboard link opens the new account screen only on the refactor variation`() {
        variation = "refactor"
        val opened = started(follow("shopapp://my-account/dashboard?isPushed=true&origin=home"))
        assertEquals(AccountActivity::class.java.name, opened.component!!.className)
        assertEquals(true, opened.getBooleanExtra("KEY_IS_PUSHED", false))
        assertEquals("home", opened.getStringExtra("KEY_ORIGIN"))
        assertTrue(legacyOpened.isEmpty())

        variation = "control"
        assertEquals(null, started(follow("shopapp://my-account/dashboard")))
        assertEquals(listOf(listOf<Any?>(false, "my_account")), legacyOpened)
    }

    @Test
    fun `the reset and delete links carry the mail's hash and token to their screens`() {
        val reset = started(follow("shopapp://resetPassword/c=abc123"))
        assertEquals(PasswordActivity::class.java.name, reset.component!!.className)
        assertEquals("abc123", reset.getStringExtra("KEY_USER_HASH"))
        val delete = started(follow("https://www.shop.example/my-account/delete?token=t-9"))
        assertEquals(DeleteAccountActivity::class.java.name, delete.component!!.className)
        assertEquals("t-9", delete.getStringExtra("token_extra"))
    }

    @Test
    fun `the reset link's screen takes a new password that meets the server's rules`() {
        server.enqueue(MockResponse().setBody("""[{"order":1,"message":"At least 8 characters","rule":".{8,}"}]"""))
        val intent = started(follow("shopapp://resetPassword/c=abc123"))
        val screen = Robolectric.buildActivity(PasswordActivity::class.java, intent).setup().get().window.decorView
        idleUntil("the server's rules on the reset screen") {
            find(screen) { it is RecyclerView && (it.adapter?.itemCount ?: 0) > 0 }
        }
        val save = find(screen) { it is PeyaButton && it.text.toString() == "Save" }!!
        assertFalse(save.isEnabled)

        (find(screen) { it is EditText } as EditText).setText("new-Pass1")

        assertTrue(save.isEnabled)
    }

    @Test
    fun `the account's flags read as the flag service answers them`() = runBlocking {
        enabled = true

        val phoneValidation = PeyaKoinJavaComponent.get(FeatureFlagService::class.java)
            .getFeatureFlag(Features.PHONE_VALIDATION_MY_ACCOUNT.value)

        assertTrue(phoneValidation.isEnabled)
    }

    private fun find(view: View, matches: (View) -> Boolean): View? {
        if (matches(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), matches)?.let { return it }
        return null
    }
}
