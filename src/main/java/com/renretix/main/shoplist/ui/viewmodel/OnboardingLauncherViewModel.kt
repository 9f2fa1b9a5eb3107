/*
 * View model for the onboarding launcher that holds an injected shopping cart, a list of verticals
 * and a live-data holder, and takes its Koin instance from the shared KoinContext.
 */
package com.renretix.main.shoplist.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.models.models.filter.shops.Vertical
import com.renretix.models.models.shopping.ShoppingCart
import koinaware.KoinAware
import koinaware.inject
import koincontext.KoinContext
import org.koin.core.Koin

internal class OnboardingLauncherViewModel: BaseViewModel(), KoinAware {

    private val MIN_SIZE_SHOW_GRID: Int = 3
    private val MODAL_NAME: String = "onboardinglauncher"
    /**
     * Resolved through the Koin instance that the koin override below supplies.
     */
    private val currentState: ShoppingCart by inject()
    private var verticals: List<Vertical> = mutableListOf()
    private var onboardingData: MutableLiveData<Any> = MutableLiveData()

    override val koin: Koin
        get() = KoinContext.get().koin

}
