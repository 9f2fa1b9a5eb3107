/*
 * Builds the onboarding launcher's screen state from the launcher verticals held by an injected
 * data manager, and reports modal load and close events to a tracking handler under one modal
 * name. init copies the verticals once and then calls evaluateVerticals, which publishes an
 * OnboardingData through LiveData with either a grid or a single-card layout. A tapped vertical's
 * name is written into the shared current state.
 */
package com.renretix.shoplist.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renretix.R
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler
import com.renretix.models.extensions.notNull
import com.renretix.home.network.Vertical
import com.renretix.models.models.shopping.CurrentState
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.inject

@HiltViewModel
internal class OnboardingLauncherViewModel @Inject constructor(): BaseViewModel() {
    private val initialDataManager: InitialDataManager by inject(mode = LazyThreadSafetyMode.NONE)
    private val currentState: CurrentState by inject(mode = LazyThreadSafetyMode.NONE)

    private val MIN_SIZE_SHOW_GRID = 3
    private val MODAL_NAME = "onboardinglauncher"

    var verticals: List<Vertical> = mutableListOf()

    data class OnboardingData(
        var showGrid: Boolean = false,
        var verticals: List<Vertical>,
        var layout: Int
    )

    var onboardingData: MutableLiveData<OnboardingData> = MutableLiveData()

    fun closeActivity(enterVertical: Boolean = false) {
        GenericEventsGTMHandler.getInstance().modalClose(MODAL_NAME, true, enterVertical)
    }

    private fun evaluateVerticals() {
        // The grid needs more than three verticals. With 3 verticals, 3 > 3 is false and the
        // single-card layout is used. With 4, the multiple-card layout is used.
        val verticalsToShow = verticals.size > MIN_SIZE_SHOW_GRID
        onboardingData.value =
            OnboardingData(
                showGrid = verticalsToShow,
                verticals = verticals,
                layout = if (verticalsToShow) R.layout.card_onbording_launcher_multiple else R.layout.card_onbording_launcher_single
            )
    }

    fun init() {
        // The empty-list guard stops a repeated init from reloading or republishing once verticals
        // are set. If the manager's list is itself empty, verticals stays empty, so a later call
        // tries again.
        if (verticals.isEmpty() && initialDataManager.launcherVerticals.notNull()) {
            verticals = initialDataManager.launcherVerticals
            evaluateVerticals()
        }
    }

    fun openActivity() {
        GenericEventsGTMHandler.getInstance().modalLoaded(MODAL_NAME)
    }

    fun saveClickVertical(vertical: Vertical) {
        currentState.setVarticalNameSelectedOnboarding(vertical.name)
    }
}
