package com.renretix.useraccount

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import backend.BackendData
import backend.BackendServer
import backend.accounts
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.renretix.ManifestProviders
import com.renretix.activities.RenreTix
import com.renretix.baseui.components.views.edittext.LabeledEditText
import com.renretix.commons.flows.useractivation.UserActivationFlows
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.location.Country
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.testing.startTheApp
import com.renretix.useraccount.v2.delivery.IrlActivity
import com.renretix.useraccount.v2.delivery.phoneValidation.PhoneValidationActivity
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Signing in by phone on the app (app-tests): the side menu's sign-in link (or the app's sign-in entry,
 * UserActivationFlows) opens the sign-in host, IrlActivity, with its sheet (the landing-variation flag on, so the sheet
 * offers the phone); its phone choice opens the phone's legals there, and accepting them shows the number screen with
 * the country's prefix from the backend stand-in; the code sent to the user's number (the stand-in keeps
 * it as the SMS the user reads) typed in the code screen signs in the account with that phone. A number with no
 * account goes on to the login-method finder, where a free e-mail leads to the registration's name and password
 * steps, and the e-mail of an account links the phone to it by that account's password.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
// The link's test runs first: UserAccountDI keeps the loader list of the first app a JVM starts.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PhoneSignInOnTheAppTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer
    private val screens = ArrayList<ActivityController<out Activity>>()

    @Before
    fun startTheAppAndTheBackend() {
        ManifestProviders.install()
        backend = BackendServer(BackendData(BackendServer.dataFolder()), 0).start()
        startTheApp(backend.url)
        // The landing-variation experiment's v2 side (the sheet with the phone), every other flag off.
        val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FwfExecutor::class.java)) { _, method, args ->
            if (method.name == "getFeature") {
                @Suppress("UNCHECKED_CAST")
                (args.last() as (FwfResult) -> Unit)(FwfResult(args[0] as String, null, isEnabled = args[0] == IRL_V2))
            }
            null
        } as FwfExecutor
        koin().loadModules(listOf(module(override = true) { single { flags } }))
        val countries = JsonParser.parseString(File(BackendServer.dataFolder(), "country.json").readText()).asJsonObject.getAsJsonArray("countries")
        koin().get<LocationDataRepository>().setSelectedCountry(Gson().fromJson(countries[0], Country::class.java))
    }

    @After
    fun tearDown() {
        // The screens close with the test, and their toasts with them: Material's SnackbarManager outlives the test
        // (Robolectric's reset drops a shown toast's timeout), so a toast left current makes the next test's first
        // toast wait in line behind it, held there only weakly, and a GC meanwhile loses it.
        screens.asReversed().forEach { runCatching { it.destroy() } }
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
        backend.stop()
        System.clearProperty("backend.url")
    }

    private fun koin() = PeyaGlobalContext.get().koin

    private fun idleUntil(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("$what came to nothing")
    }

    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    private fun Activity.tap(text: String) {
        idleUntil("\"$text\" on ${javaClass.simpleName}") { window.decorView.find(text) != null }
        window.decorView.find(text)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun Activity.type(field: Int, text: String) = findViewById<EditText>(field).setText(text)

    /**
     * The phone sign-in from the sign-in host that [start] opens from a plain screen, through its sheet's phone
     * choice and the legals, up to the code screen for [number], with the code sent to it typed in: the host
     * (paused and stopped under the code screen), the intent that started the code screen and the code screen.
     */
    private fun openTheCodeScreen(
        number: String,
        typed: (sent: String) -> String = { it },
        start: (Activity) -> Unit,
    ): Triple<IrlActivity, Intent, PhoneValidationActivity> {
        val hostController = openTheHost(start)
        val host = hostController.get()
        openTheNumberScreen(host)
        host.type(R.id.phone_number, number)
        host.tap(app.getString(R.string.enter_phone_button_sms))
        val started = idleUntilStarted(host, "the code screen")
        assertEquals(PhoneValidationActivity::class.java.name, started.component!!.className)
        hostController.pause().stop()
        val codeScreen = Robolectric.buildActivity(PhoneValidationActivity::class.java, started).also { screens += it }.setup().get()
        val code = typed(backend.data.stored<MutableMap<String, String>>("phoneCodes") { mutableMapOf() }["598$number"]!!)
        code.forEachIndexed { i, digit ->
            codeScreen.findViewById<LabeledEditText>(DIGITS[i]).editText.setText(digit.toString())
        }
        return Triple(host, started, codeScreen)
    }

    /** The sign-in host that [start] opens for a result from a plain screen, set up with its sheet. */
    private fun openTheHost(start: (Activity) -> Unit): ActivityController<IrlActivity> {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { screens += it; it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()
        start(screen)
        val hostIntent = idleUntilStarted(screen, "the sign-in host")
        assertEquals(IrlActivity::class.java.name, hostIntent.component!!.className)
        return Robolectric.buildActivity(IrlActivity::class.java, hostIntent).also { screens += it }.setup()
    }

    /** From the sign-in host with its sheet: the sheet's phone choice, the phone's legals, the number screen. */
    private fun openTheNumberScreen(host: IrlActivity) {
        val phone = app.getString(R.string.irl_landing_phone_title)
        idleUntil("the sign-in sheet's phone choice") { sheetView(host)?.find(phone) != null }
        sheetView(host)!!.find(phone)!!.performClick()
        host.tap(app.getString(R.string.useraccount_compliance_accept))
        idleUntil("the country's prefix") { host.findViewById<TextView>(R.id.phone_prefix)?.text?.toString() == "+598" }
    }

    private fun sheetView(host: IrlActivity): View? =
        (host.supportFragmentManager.findFragmentByTag("login_bottom_sheet") as? DialogFragment)?.view

    private fun idleUntilStarted(activity: Activity, what: String): Intent {
        var started: Intent? = null
        idleUntil(what) { shadowOf(activity).nextStartedActivityForResult?.intent?.also { started = it } != null }
        return started!!
    }

    @Test
    fun `a code sent to the user's phone, from the side menu's sign-in link, signs in the account with that phone`() {
        val (irl, codeIntent, codeScreen) = openTheCodeScreen("99123456") { screen ->
            // The side menu's sign-in link, through the app's router.
            koin().get<DeeplinkRouter>().resolveDeeplink(screen, "renretix://user-account/integrated-register-login?origin=sidemenu", false)
        }

        idleUntil("the signed-in account") { codeScreen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(codeScreen).resultCode)
        assertEquals("Ana", koin().get<Session>().user?.name)
        assertEquals("ana@example.com", koin().get<Session>().user?.email)

        shadowOf(irl).receiveResult(codeIntent, Activity.RESULT_OK, Intent())
        idleUntil("the sign-in's end") { irl.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(irl).resultCode)
    }

    @Test
    fun `the login-method finder registers a number with no account with a free e-mail, a name and a password`() {
        val (_, _, codeScreen) = openTheCodeScreen("98765432") { screen ->
            koin().get<UserActivationFlows>().goToAuthentication(screen, "cart", true)
        }

        idleUntil("the login-method finder") { codeScreen.window.decorView.find(app.getString(R.string.find_login_methods_title)) != null }
        codeScreen.type(R.id.loginMethodsEmailInput, "bruno@example.com")
        codeScreen.tap(app.getString(R.string.irl_phone_register_continue_label))
        idleUntil("the name step") { codeScreen.window.decorView.find(app.getString(R.string.complete_info_title)) != null }
        codeScreen.type(R.id.registerNameInput, "Bruno")
        codeScreen.type(R.id.registerLastNameInput, "Díaz")
        codeScreen.tap(app.getString(R.string.irl_phone_register_continue_label))
        idleUntil("the password rules") { codeScreen.window.decorView.find("At least 8 characters") != null }
        firstEditText(codeScreen.findViewById(R.id.new_password_edit_text)).setText("pocitos42")
        codeScreen.tap(app.getString(R.string.irl_third_party_register_social_button))

        idleUntil("the new account") { codeScreen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(codeScreen).resultCode)
        assertEquals("Bruno", koin().get<Session>().user?.name)
        assertTrue(koin().get<Session>().isLogged)
    }

    @Test
    fun `the login-method finder links a number with no account to an e-mail's account by its password`() {
        val (_, _, codeScreen) = openTheCodeScreen("97654321") { screen ->
            koin().get<UserActivationFlows>().goToAuthentication(screen, "cart", true)
        }

        idleUntil("the login-method finder") { codeScreen.window.decorView.find(app.getString(R.string.find_login_methods_title)) != null }
        codeScreen.type(R.id.loginMethodsEmailInput, "ana@example.com")
        codeScreen.tap(app.getString(R.string.irl_phone_register_continue_label))
        idleUntil("the link by password") { codeScreen.window.decorView.find(app.getString(R.string.link_password_account_title)) != null }
        codeScreen.type(R.id.linkPasswordInput, "secret12")
        codeScreen.tap(app.getString(R.string.link_password_account_button))

        idleUntil("the linked account") { codeScreen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(codeScreen).resultCode)
        assertEquals("Ana", koin().get<Session>().user?.name)
        // The account now signs in by that phone.
        assertEquals("97654321", backend.accounts().values.single { it.get("email").asString == "ana@example.com" }.get("phone").asString)
    }

    @Test
    fun `the number screen shows the service's refusal of a number and stays open`() {
        val host = openTheHost { screen -> koin().get<UserActivationFlows>().goToAuthentication(screen, "cart", true) }.get()
        openTheNumberScreen(host)

        host.type(R.id.phone_number, "12")
        host.tap(app.getString(R.string.enter_phone_button_sms))

        // The service's own message for a number it refuses (the stand-in's INVALID_PHONE_NUMBER), shown on the main
        // thread after PhoneLoginFragment's half-second delay: the main looper's clock moves on while waiting.
        idleUntil("the refusal") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            host.window.decorView.find("Check the number and try again") != null
        }
        assertNull(shadowOf(host).nextStartedActivityForResult)
        assertFalse(host.isFinishing)
    }

    @Test
    fun `the registration's password step shows the error when its rules can't be had`() {
        val (_, _, codeScreen) = openTheCodeScreen("96543210") { screen ->
            koin().get<UserActivationFlows>().goToAuthentication(screen, "cart", true)
        }
        idleUntil("the login-method finder") { codeScreen.window.decorView.find(app.getString(R.string.find_login_methods_title)) != null }
        codeScreen.type(R.id.loginMethodsEmailInput, "carla@example.com")
        codeScreen.tap(app.getString(R.string.irl_phone_register_continue_label))
        idleUntil("the name step") { codeScreen.window.decorView.find(app.getString(R.string.complete_info_title)) != null }
        codeScreen.type(R.id.registerNameInput, "Carla")
        codeScreen.type(R.id.registerLastNameInput, "Ruiz")

        // The service can no longer be reached when the password step asks for its rules.
        backend.stop()
        codeScreen.tap(app.getString(R.string.irl_phone_register_continue_label))

        idleUntil("the error") { codeScreen.window.decorView.find(app.getString(R.string.error_generic)) != null }
        assertFalse(codeScreen.isFinishing)
        // The busy overlay is gone with the error, so the step can be tried again.
        assertFalse(codeScreen.findViewById<View>(R.id.progress_indicator).isShown)
    }

    @Test
    fun `the wrong code shows the invalid-code error and clears the digits`() {
        val (_, _, codeScreen) = openTheCodeScreen("99123456", typed = { sent -> sent.map { '0' + (it - '0' + 1) % 10 }.joinToString("") }) { screen ->
            koin().get<UserActivationFlows>().goToAuthentication(screen, "cart", true)
        }

        idleUntil("the invalid-code error") { codeScreen.window.decorView.find(app.getString(R.string.validate_number_error_invalid_code)) != null }
        assertFalse(codeScreen.isFinishing)
        assertEquals(listOf("", "", "", ""), DIGITS.map { codeScreen.findViewById<LabeledEditText>(it).text })
        assertNull(koin().get<Session>().user)
    }

    private fun firstEditText(view: View): EditText = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { firstEditText(view.getChildAt(it)) }.getOrNull() }
        else -> throw NoSuchElementException()
    }

    private companion object {
        const val IRL_V2 = "ab-and-integrated-register-login-landing-variation"
        val DIGITS = listOf(R.id.digit_1, R.id.digit_2, R.id.digit_3, R.id.digit_4)
    }
}
