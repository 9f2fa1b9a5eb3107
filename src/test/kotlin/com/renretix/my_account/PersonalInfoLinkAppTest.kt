package com.renretix.my_account

import android.view.View
import android.widget.TextView
import backend.BackendData
import backend.BackendServer
import com.renretix.my_account.ui.account.common.AccountActivity
import com.renretix.routing.AppLinksOnTheApp
import com.renretix.useraccount.v2.domain.actions.login.LoginWithEmail
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The personal information link (renretix://my-account/personal-info, in MyAccountDI's loader), followed through the
 * app's router for the data set's user signed in by e-mail: its handler loads the account's data as my account does
 * and opens the account screens at personal information, which shows the user's e-mail.
 * Runs in surefire's app-tests execution (MyAccountDI keeps the first app's loader list: one test).
 */
class PersonalInfoLinkAppTest : AppLinksOnTheApp() {

    private val user = BackendData(BackendServer.dataFolder()).user

    @Test
    fun thePersonalInformationLinkOpensTheAccountAtPersonalInformationWithTheUsersEmail() {
        koin().get<LoginWithEmail>().invoke(user.get("email").asString, user.get("password").asString).blockingGet()

        val intent = open("renretix://my-account/personal-info")
        assertEquals(AccountActivity::class.java.name, intent.component!!.className)

        val account = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
        val email = user.get("email").asString
        idleUntil("the personal information screen") { find(account.window.decorView) { it is TextView && it.text.toString() == email } }
    }

    private fun find(view: View, matches: (View) -> Boolean): View? {
        if (matches(view)) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), matches)?.let { return it }
        return null
    }
}
