package com.renretix.useraccount

import android.app.Activity
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.useraccount.v1.delivery.emailValidation.CheckCodeActivity
import com.renretix.useraccount.v1.domain.actions.CheckEmailCode
import com.renretix.useraccount.v1.domain.model.EmailValidationService
import com.renretix.useraccount.v1.domain.model.UserMetadata
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The emailed link's check screen (CheckCodeActivity, opened by UserActivationFlows.checkEmailValidationCode): the
 * code from the link is checked through the account module's CheckEmailCode, and the screen closes with the outcome.
 */
@RunWith(RobolectricTestRunner::class)
class EmailCodeCheckScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val checked = mutableListOf<String>()
    private var accepted = true

    private val service = object : EmailValidationService {
        override fun check(code: String): Single<UserMetadata> {
            checked += code
            return if (accepted) Single.just(UserMetadata("ana@x.com", "domicilios")) else Single.error(IllegalStateException())
        }
        override fun send(email: String): Single<Any> = Single.just(Any())
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        startKoinPeya {
            androidContext(app)
            modules(module { single { CheckEmailCode(service) } })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun open() = Robolectric.buildActivity(CheckCodeActivity::class.java, CheckCodeActivity.getIntent(app, "4321")).setup().get()

    @Test
    fun `the link's code is checked and the screen closes as validated`() {
        val screen = open()

        assertEquals(listOf("4321"), checked)
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun `a refused code closes the screen as not validated`() {
        accepted = false

        val screen = open()

        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }
}
