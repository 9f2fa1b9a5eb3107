package com.renretix.location_flows.bdui.di.hilt

import com.renretix.location_flows.bdui.delivery.viewmodels.AliasPillsViewModel
import com.renretix.location_flows.bdui.delivery.viewmodels.PhoneFieldFormViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * A Hilt entry point that provides the view models.
 */
@EntryPoint
@InstallIn(ActivityComponent::class)
internal interface BDUIHiltProviderToKoin {

    /**
     * The method that provides the [AliasPillsViewModel] by Hilt.
     *
     * @return [AliasPillsViewModel]
     */
    fun getAliasPillsViewModel(): AliasPillsViewModel

    /**
     * The method that provides the [PhoneFieldFormViewModel] by Hilt.
     *
     * @return [PhoneFieldFormViewModel]
     */
    fun getPhoneFieldFormViewModel(): PhoneFieldFormViewModel
}
