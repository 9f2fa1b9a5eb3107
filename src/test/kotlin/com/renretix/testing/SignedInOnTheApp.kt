package com.renretix.testing

import android.os.Looper
import backend.BackendData
import backend.BackendServer
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.useraccount.v2.domain.actions.login.LoginWithEmail
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/**
 * The account screens' tests on the app with the backend stand-in ([StandInOnTheApp]): the data set's [user] signed
 * in through the app's e-mail sign-in, with the data set's country (Uruguay) selected.
 */
abstract class SignedInOnTheApp : StandInOnTheApp() {

    protected val user = BackendData(BackendServer.dataFolder()).user

    @Before
    fun signIn() {
        BaseInitializedActivity.initialized = true
        PeyaKoinJavaComponent.get(LoginWithEmail::class.java)
            .invoke(user.get("email").asString, user.get("password").asString)
            .blockingGet()
        // The screens ask for what the selected country has: the data set's.
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java)
            .setSelectedCountry(Country().apply { id = 3L; code = "uy"; currencyIsoCode = "UYU" })
    }

    @After
    fun forgetTheSplash() {
        BaseInitializedActivity.initialized = false
    }

    /** The calls answer on background threads and post to the main looper: run it until [done] (up to 20 seconds). */
    protected fun runUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
