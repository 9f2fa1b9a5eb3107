package com.renretix.auth

import androidx.appcompat.app.AppCompatActivity
import com.renretix.routing.AppLinksOnTheApp
import com.renretix.useraccount.v2.delivery.IrlActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The side menu's sign-in entry as the app joins it: UserAccountDeepLink builds the sign-in link under the app's own
 * scheme (renretix://user-account/integrated-register-login?origin=sidemenu) and the app's router, from its handler
 * (UserAccountDeepLinkModuleLoader's entry, the handler from the account's Koin modules), has the screen start the
 * sign-in host for a result (request 10), which shows the sign-in sheet. One test: UserAccountDI keeps the first
 * app's loader list.
 */
class SignInLinkAppTest : AppLinksOnTheApp() {

    @Test
    fun `the side menu's sign-in link opens the sign-in sheet for a result`() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light) }.setup().get()

        UserAccountDeepLink().goToIntegratedRegisterLogin(screen, "sidemenu")

        val started = idleUntil("the sign-in host") { shadowOf(screen).nextStartedActivityForResult }
        assertEquals(IrlActivity::class.java.name, started.intent.component!!.className)
        assertEquals(10, started.requestCode)
        val host = Robolectric.buildActivity(IrlActivity::class.java, started.intent).setup().get()
        idleUntil("the sign-in sheet") { host.supportFragmentManager.findFragmentByTag("login_bottom_sheet") }
    }
}
