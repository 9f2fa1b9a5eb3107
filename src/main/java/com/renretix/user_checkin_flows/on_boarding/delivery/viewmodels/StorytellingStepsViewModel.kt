package com.renretix.user_checkin_flows.on_boarding.delivery.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.wallet.domain.tracking.OnBoardingTracking
import com.renretix.user_checkin_flows.on_boarding.delivery.vo.OnBoardingStepVO
import cx2.GetOnBoardingSteps
import cx2.SetShowOnBoardingSteps
import ex2.Tracking
import com.renretix.useraccount.common.interfaces.DispatcherProvider

class StorytellingStepsViewModel(
    private val setShowOnBoardingSteps: SetShowOnBoardingSteps,
    private val getOnBoardingSteps: GetOnBoardingSteps,
    tracking: Tracking,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * Narrows the injected Tracking to OnBoardingTracking; the constructor must receive an
     * instance of that subtype or this cast fails.
     */
    private val tracking: OnBoardingTracking = tracking

    private val mViewEvents by lazy { MutableLiveData<Any>() }
    private val mItemOnBoardingStep by lazy { MutableLiveData<OnBoardingStepVO>() }

    /**
     * Starts at -1 to mean no step shown yet; volatile so a write from a background dispatcher is
     * seen on the main thread.
     */
    @Volatile
    private var currentPosition = -1
}
