package com.renretix.auth

import androidx.appcompat.app.AppCompatActivity
import com.renretix.routing.AppLinksOnTheApp
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The side menu's sign-in entry as the app joins it: UserAccountDeepLink builds the sign-in link under the app's own
 * scheme (renretix://user-account/integrated-register-login?origin=sidemenu) and the app's router opens the sign-in
 * sheet on the screen from its handler (UserAccountDeepLinkModuleLoader's entry, the handler from the account's Koin
 * modules). One test: UserAccountDI keeps the first app's loader list.
 */
class SignInLinkAppTest : AppLinksOnTheApp() {

    @Test
    fun `the side menu's sign-in link shows the sign-in sheet`() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light) }.setup().get()

        UserAccountDeepLink().goToIntegratedRegisterLogin(screen, "sidemenu")

        idleUntil("the sign-in sheet") { screen.supportFragmentManager.findFragmentByTag("login_bottom_sheet") }
    }
}
