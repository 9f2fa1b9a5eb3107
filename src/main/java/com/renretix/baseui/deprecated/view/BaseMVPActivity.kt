package com.renretix.baseui.deprecated.view

import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import com.appboy.Appboy
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import androidx.lifecycle.LifecycleOwner
import com.renretix.activities.dialogs.ErrorDialog
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.baseui.deprecated.presenter.PresenterContract
import com.renretix.baseui.deprecated.tracking.ActivityAnalytics
import com.renretix.baseui.deprecated.tracking.ResumeTaskRunner
import com.renretix.baseui.di.BaseUiEntryPoint
import com.renretix.baseui.di.manual.ManualComponent
import com.renretix.baseui.di.manual.entryPoint
import com.renretix.baseui.utils.ActivityActions
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.main.utils.CrmSettings

abstract class BaseMVPActivity : BaseInitializedActivity(), PeyaKoinComponent {

    val analytics: ActivityAnalytics
    val resumeTaskRunner: ResumeTaskRunner

    init {
        val component = ManualComponent.component
        analytics = component.entryPoint(BaseUiEntryPoint::class.java).activityAnalytics()
        resumeTaskRunner = component.entryPoint(BaseUiEntryPoint::class.java).resumeTaskRunner()
    }

    /** Screens whose members are injected another way (Hilt) leave it empty. */
    open fun initializeInjector() = Unit

    protected abstract fun getPresenter(): PresenterContract<*>?

    private val navigationCommand: NavigationCommandI by inject()

    /** The app's navigation commands, for the screens that open others (the payment method screens). */
    open fun getNavigationUtils(): NavigationCommandI = navigationCommand

    /** The owner the screens' bottom sheets and observers follow: this screen. */
    open fun currentLifecycleOwner(): LifecycleOwner = this

    /**
     * The generic error dialog, which the screens' contracts show on a failed load; skipped once
     * the state is saved, when a dialog can no longer be committed.
     */
    open fun showErrorDialog() {
        if (!supportFragmentManager.isStateSaved) {
            // The tag BaseActivity shows it under.
            ErrorDialog.newInstance().show(supportFragmentManager, ActivityActions.DIALOG_ERROR.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate, so injected members are not available to earlier
        // code in super.onCreate.
        initializeInjector()

        ViewModelProvider(viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(application))

    }

    override fun onDestroy() {
        super.onDestroy()

        // Dropping the view after super.onDestroy keeps the presenter from holding this finished
        // activity.
        getPresenter()?.dropView()
    }

    final override fun onPause() {
        super.onPause()

        analytics.onPause()

        // Unregistering only when CRM is enabled mirrors the registration check in
        // onResumeFragments, so calls stay paired.
        if (CrmSettings.isEnabled()) {
            AppboyInAppMessageManager.getInstance().unregisterInAppMessageManager(this)
        }
    }

    final override fun onResumeFragments() {
        super.onResumeFragments()

        // The resume task is posted rather than run inline, so it runs after this resume pass has
        // finished.
        val runnable = resumeTaskRunner.runTask()
        Handler().post(runnable)

        analytics.onResume()

        if (CrmSettings.isEnabled()) {
            AppboyInAppMessageManager.getInstance().registerInAppMessageManager(this)
        }
    }

    final override fun onStart() {
        super.onStart()

        // The screen is tracked under the concrete subclass name, not this base class name.
        analytics.trackScreen(javaClass.simpleName)
    }

    final override fun onStop() {
        super.onStop()

        analytics.onStop()

        if (CrmSettings.isEnabled()) {
            Appboy.getInstance(this).closeSession(this)
        }
    }
}
