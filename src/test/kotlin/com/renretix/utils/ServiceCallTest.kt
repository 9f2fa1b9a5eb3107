package com.renretix.utils

import android.os.Looper
import com.renretix.baseui.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceCallTest {

    @Before
    fun runInline() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // the app's logger installs a global handler for errors that no subscriber takes
        RxJavaPlugins.setErrorHandler { }
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun aServiceCallHandsOnItsResultAndHidesTheLoader() {
        val viewModel = BaseViewModel()
        var received: String? = null

        Observable.just("shops").toCustomDisposable().viewModel(viewModel).withLoader().run { received = it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("shops", received)
        assertEquals(BaseViewModel.HIDE_LOADER, viewModel.loader.value)
    }

    @Test
    fun aFailedCallGoesToTheViewModelsErrorViewUnlessTheCallerHandlesIt() {
        val viewModel = BaseViewModel()

        Observable.error<String>(IllegalStateException("offline")).toCustomDisposable().viewModel(viewModel).run()
        shadowOf(Looper.getMainLooper()).idle()

        val shown = viewModel.errorVisibility.value!!
        assertEquals(BaseViewModel.RESULT.FAIL, shown.result)
        assertEquals("offline", shown.error?.errorMessage)

        val other = BaseViewModel()
        var handled: Throwable? = null
        Observable.error<String>(IllegalStateException("offline")).toCustomDisposable().viewModel(other)
            .run(error = { handled = it })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("offline", handled?.message)
        assertNull(other.errorVisibility.value)
    }
}
