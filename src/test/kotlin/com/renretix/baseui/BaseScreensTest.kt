package com.renretix.baseui

import android.content.Context
import android.os.Looper
import androidx.appcompat.R as AppCompatR
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.renretix.alchemist.core.root.BindingFragment
import com.renretix.baseui.databinding.ItemOptionBinding
import com.renretix.baseui.databinding.ItemOptionBindingImpl
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.deprecated.presenter.PresenterContract
import com.renretix.baseui.deprecated.view.BaseMVPFragment
import com.renretix.baseui.deprecated.view.BaseView
import com.renretix.baseui.dialogs.GenericSecondaryActionDialog
import com.renretix.baseui.dialogs.uimodel.DialogSecondaryActionUiModel
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.baseui.viewmodel.CycleViewModel
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.baseui.views.BaseMVVMActivity
import com.renretix.testing.recreatedWhileShowing
import com.renretix.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BaseScreensTest {

    @After
    fun resetStartupFlags() {
        BaseInitializedActivity.initialized = false
        BaseInitializedActivity.setInitializationRequired(true)
    }

    @Test
    fun mvvmScreenRoutesItsViewModelsLoaderAndNavigation() {
        BaseInitializedActivity.initialized = true
        val screen = Robolectric.buildActivity(LoaderScreen::class.java).apply { get().setTheme(AppCompatR.style.Theme_AppCompat_Light) }.setup().get()
        screen.viewModel.showLoader()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        screen.viewModel.hideLoader()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        screen.viewModel.navigation.value = NavigationEvent(3, "shops")
        assertEquals(listOf(3), screen.codes)
    }

    @Test
    fun viewModelsFollowTheViewLifecycleThroughTheirGeneratedAdapters() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        val viewModel = RecordingCycleViewModel()
        owner.registry.addObserver(viewModel)
        owner.registry.currentState = Lifecycle.State.RESUMED
        owner.registry.currentState = Lifecycle.State.DESTROYED
        assertEquals(listOf("create", "start", "resume", "pause", "stop", "destroy"), viewModel.calls)
    }

    @Test
    fun screensOfAnUninitializedProcessCloseUnlessTheyNeedNoStartUp() {
        BaseInitializedActivity.initialized = false
        assertTrue(launchInitialized().isFinishing)

        BaseInitializedActivity.setInitializationRequired(false)
        assertFalse(launchInitialized().isFinishing)

        BaseInitializedActivity.setInitializationRequired(true)
        BaseInitializedActivity.initialized = true
        assertFalse(launchInitialized().isFinishing)
    }

    @Test
    fun bindingFragmentInflatesTheBindingItsTypeNamesForTheViewLifetime() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).apply { get().setTheme(AppCompatR.style.Theme_AppCompat_Light) }.setup().get()
        val fragment = OptionFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertTrue(fragment.created is ItemOptionBindingImpl)
        assertSame(fragment.created, fragment.requireBinding())

        host.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        try {
            fragment.requireBinding()
            throw AssertionError("the binding outlived the view")
        } catch (expected: IllegalStateException) {
        }
    }

    @Test
    fun mvpFragmentInjectsOnAttachAndDropsItsPresentersViewOnDestroy() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).apply { get().setTheme(AppCompatR.style.Theme_AppCompat_Light) }.setup().get()
        val fragment = PresenterFragment()
        host.supportFragmentManager.beginTransaction().add(fragment, "mvp").commitNow()
        assertTrue(fragment.injected)
        host.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertTrue(fragment.presenter.dropped)
    }

    @Test
    fun secondaryActionDialogShowsItsTextsAgainWhenTheScreenIsRecreated() {
        val recreated = recreatedWhileShowing {
            GenericSecondaryActionDialog.newInstance(DialogSecondaryActionUiModel("Leave?", "Your cart will be lost", "Leave", "Stay")).show(it, "dialog")
        }
        val dialog = recreated.findFragmentByTag("dialog") as GenericSecondaryActionDialog
        assertEquals(listOf("Leave?", "Your cart will be lost", "Leave", "Stay"), texts(dialog.requireView()))
    }

    private fun launchInitialized(): InitializedScreen =
        Robolectric.buildActivity(InitializedScreen::class.java).apply { get().setTheme(AppCompatR.style.Theme_AppCompat_Light) }.create().get()

    class LoaderScreen : BaseMVVMActivity() {
        lateinit var viewModel: BaseViewModel
        val codes = mutableListOf<Int>()

        override fun initViewModel() {
            viewModel = getViewModel(BaseViewModel::class.java)
        }

        override fun navigation(it: NavigationEvent<*>) {
            codes += it.code
        }
    }

    class InitializedScreen : BaseInitializedActivity()

    class RecordingCycleViewModel : CycleViewModel() {
        val calls = mutableListOf<String>()
        override fun onViewCreate() { calls += "create" }
        override fun onViewStart() { calls += "start" }
        override fun onViewResume() { calls += "resume" }
        override fun onViewPause() { calls += "pause" }
        override fun onViewStop() { calls += "stop" }
        override fun onViewDestroy() { calls += "destroy" }
    }

    class OptionFragment : BindingFragment<ItemOptionBinding>() {
        var created: ItemOptionBinding? = null
        override fun onViewCreated(viewDataBinding: ItemOptionBinding) {
            created = viewDataBinding
        }
    }

    interface RecordingView : BaseView

    class RecordingPresenter : PresenterContract<RecordingView> {
        var dropped = false
        override fun dropView() { dropped = true }
    }

    class PresenterFragment : BaseMVPFragment() {
        public override val presenter = RecordingPresenter()
        var injected = false
        override fun initializeInjector() { injected = true }
    }
}
