package com.renretix.location_flows.home_header.delivery.views.activites

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.renretix.location_flows.commons.LocationFlows
import com.renretix.location_flows.core.delivery.extensions.replace
import com.renretix.location_flows.core.delivery.views.dialogs.GPSDialogFragment
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.home_header.delivery.viewmodels.NewAddressHomeHeaderViewModel
import com.renretix.location_flows.home_header.delivery.viewmodels.NewAddressHomeHeaderViewModel.Action
import com.renretix.location_flows.home_header.delivery.views.fragments.NewAddressHomeHeaderFragment
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The home header's new address (HomeHeaderNavigation, with the header iteration flag on): it shows
 * the recent searches (NewAddressHomeHeaderFragment, sharing this screen's view model) and takes the
 * chosen place on to the validation map of the header's flow.
 */
@AndroidEntryPoint
class NewAddressHomeHeaderActivity : Hilt_NewAddressHomeHeaderActivity() {

    @Inject
    lateinit var locationFlows: LocationFlows

    private val viewModel: NewAddressHomeHeaderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.replace(NewAddressHomeHeaderFragment.newInstance(), android.R.id.content)
        }
        viewModel.actions.observe(this) { action ->
            when (action) {
                is Action.GoToValidationMap -> {
                    locationFlows.goToValidationMap(
                        this, UserAddressState.NONE, MapTrackingOrigin.HEADER_LOCATION, Origins.HEADER
                    )
                }
                is Action.ShowLocationProviderDisabled ->
                    GPSDialogFragment.newInstance().show(supportFragmentManager, GPS_DIALOG_TAG)
            }
        }
    }

    companion object {
        private const val GPS_DIALOG_TAG = "GPSDialogAlert"

        fun getIntent(context: Context): Intent = Intent(context, NewAddressHomeHeaderActivity::class.java)
    }
}
