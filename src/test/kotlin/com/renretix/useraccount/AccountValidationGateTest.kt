package com.renretix.useraccount

import android.app.Activity
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.utils.FileUtils
import com.renretix.useraccount.v1.delivery.UserActivationFlowsImpl
import com.renretix.useraccount.v1.delivery.accountValidation.AccountValidationInteractor
import com.renretix.useraccount.v1.delivery.emailValidation.CheckCodeActivity
import com.renretix.useraccount.v1.delivery.phoneValidation.ValidationConfirmationActivity
import com.renretix.useraccount.v1.domain.actions.EnsureAccountIsValidated
import com.renretix.useraccount.v1.domain.actions.GetAccountValidationStatus
import com.renretix.useraccount.v1.domain.model.AccountValidationCoordinator
import com.renretix.useraccount.v1.domain.model.AccountValidationService
import com.renretix.useraccount.v1.domain.model.AccountValidationStatus
import com.renretix.useraccount.v1.domain.model.ValidationLevel
import com.renretix.useraccount.v1.domain.model.ValidationMethod
import com.renretix.useraccount.v1.infrastructure.RxBus
import com.renretix.useraccount.v2.delivery.utils.tracking.Tracker
import com.renretix.useraccount.v2.domain.actions.configurable.GetLoginButtonsConfiguration
import com.renretix.useraccount.v2.domain.service.configurable.ButtonsConfigurationService
import com.renretix.useraccount.v2.infrastructure.model.PhoneValidationEvent
import com.renretix.useraccount.v2.infrastructure.repositories.configurable.InMemoryButtonsConfigurationRepository
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The validated-account gate other modules pass through (UserActivationFlows.ensureAccountIsValidated, as the account
 * Koin module builds it): a validated phone lets the action run at once; otherwise the phone validation question opens
 * and the action waits for the flow's outcome on the account bus.
 */
@RunWith(RobolectricTestRunner::class)
class AccountValidationGateTest {

    private val app = RuntimeEnvironment.getApplication()
    private val rxBus = RxBus()
    private var status = AccountValidationStatus(emptyList(), emptyList())

    private val service = object : AccountValidationService {
        override fun validate(): Single<AccountValidationStatus> = Single.fromCallable { status }
        override fun validate(level: ValidationLevel): Single<AccountValidationStatus> = validate()
    }

    private val flows = UserActivationFlowsImpl(
        ensureAccountIsValidatedUseCase = EnsureAccountIsValidated(
            AccountValidationCoordinator(
                GetAccountValidationStatus(service),
                AccountValidationInteractor(app),
                rxBus,
                CustomCache(Files.createTempDirectory("cache").toFile(), FileUtils())
            )
        ),
        fwfExecutor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FwfExecutor::class.java)) { _, _, _ -> null } as FwfExecutor,
        tracker = Tracker(),
        getLoginButtonsConfigurationAction = GetLoginButtonsConfiguration(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ButtonsConfigurationService::class.java)) { _, _, _ ->
                Single.error<Any>(IllegalStateException())
            } as ButtonsConfigurationService,
            InMemoryButtonsConfigurationRepository()
        ),
    )

    private var succeeded = 0
    private var finished = 0

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun ensure() = flows.ensureAccountIsValidated("checkout", { succeeded++ }, { finished++ })

    @Test
    fun `a validated phone lets the action run at once`() {
        status = AccountValidationStatus(listOf(ValidationMethod.PHONE_NUMBER), listOf(ValidationMethod.PHONE_NUMBER))

        ensure()

        assertEquals(1, succeeded)
        assertEquals(1, finished)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun `an unvalidated phone opens the question and the action runs once the validation succeeds`() {
        status = AccountValidationStatus(emptyList(), listOf(ValidationMethod.PHONE_NUMBER))

        ensure()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(ValidationConfirmationActivity::class.java.name, started.component!!.className)
        assertEquals("checkout", started.getStringExtra("origin"))
        assertEquals(0, succeeded)

        rxBus.send(PhoneValidationEvent(true))
        assertEquals(1, succeeded)
        assertEquals(1, finished)
    }

    @Test
    fun `a failed phone validation ends the wait without running the action`() {
        status = AccountValidationStatus(emptyList(), listOf(ValidationMethod.PHONE_NUMBER))

        ensure()
        rxBus.send(PhoneValidationEvent(false))

        assertEquals(0, succeeded)
        assertEquals(1, finished)
    }

    @Test
    fun `an account with no validation available is let through`() {
        status = AccountValidationStatus(emptyList(), emptyList())

        ensure()

        assertEquals(1, succeeded)
    }

    @Test
    fun `the emailed code opens the check screen with the code`() {
        val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        flows.checkEmailValidationCode(activity, "4321")

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CheckCodeActivity::class.java.name, started.component!!.className)
        assertEquals("4321", started.getStringExtra("code"))
    }
}
