/*
 * Shows the location-permission onboarding step as a Compose screen inside a data-binding layout,
 * and passes the outcome to activity-scoped view models. When the view is created, the fragment
 * tells the orchestrator, registers a permission callback and links the screen's action to a
 * location permission request. Both callback entry points wrap result handling between
 * onPermissionResultReceived and onPermissionResultHandled, so the orchestrator gets a start and
 * an end around each grant or deny decision.
 */
package com.renretix.user_checkin.on_boarding.delivery.views.fragments

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.renretix.R
import com.renretix.permissions.extension.PermissionGranted
import com.renretix.permissions.extension.PermissionRequest
import com.renretix.permissions.extension.PermissionResult
import com.renretix.permissions.extension.PermissionResultCallback
import com.renretix.permissions.extension.registerPermissionCallback
import com.renretix.permissions.extension.requestLocationPermission
import com.renretix.user_checkin.on_boarding.delivery.viewmodels.LocationPermissionViewModel
import com.renretix.user_checkin.on_boarding.delivery.views.compose.LocationPermissionScreen
import com.renretix.user_checkin.orchestrator.delivery.viewmodels.OrchestratorViewModel
import databinding.UserCheckinComposeBinding

internal class LocationPermissionFragment : Fragment() {

    /**
     * Activity-scoped, so this fragment shares the instance with any other fragment of the host
     * activity that asks for it.
     */
    private val viewModel: LocationPermissionViewModel by activityViewModels()

    private val orchestratorViewModel: OrchestratorViewModel by activityViewModels()

    private lateinit var binding: UserCheckinComposeBinding

    /**
     * Kept in a field so that the same instance is registered in onCreateView and passed to every
     * location request.
     */
    private val permissionFlowCallback = object : PermissionResultCallback {
        override fun onPermissionsResult(result: Map<String, PermissionResult>) {
            orchestratorViewModel.onPermissionResultReceived()
            handlePermissionResults(result)
            orchestratorViewModel.onPermissionResultHandled()
        }

        // The originating request is ignored here, so this path handles the map the same way as
        // onPermissionsResult.
        override fun onPermissionsRequestResult(
            more: PermissionRequest,
            map: HashMap<String, PermissionResult>
        ) {
            orchestratorViewModel.onPermissionResultReceived()
            handlePermissionResults(map)
            orchestratorViewModel.onPermissionResultHandled()
        }
    }

    companion object {
        fun newInstance() = LocationPermissionFragment()
    }

    /**
     * Only ACCESS_FINE_LOCATION entries are acted on, and other keys fall through the when. For
     * {FINE: PermissionGranted} the orchestrator receives setLocationPermissionGranted(true) and
     * then onLocationPermissionGranted. Any other result value counts as a denial.
     */
    private fun handlePermissionResults(map: Map<String, PermissionResult>) {
        map.forEach {
            when (it.key) {
                Manifest.permission.ACCESS_FINE_LOCATION -> {
                    orchestratorViewModel.setLocationPermissionGranted(it.value == PermissionGranted)
                    if (it.value == PermissionGranted) {
                        orchestratorViewModel.onLocationPermissionGranted()
                    } else {
                        orchestratorViewModel.onLocationPermissionDenied()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        orchestratorViewModel.onLocationPermissionScreenCreated()
        registerPermissionCallback(permissionFlowCallback)
        // Inflated with no parent and without attaching, because the fragment manager attaches the
        // returned root.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.user_checkin_compose,
            null,
            false
        )
        // The trailing lambda is the screen's action, and each time it runs it starts a new
        // location request with the same callback.
        binding.composeView.setContent {
            LocationPermissionScreen(
                viewModel
            ) {
                requestLocationPermission(permissionFlowCallback)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs every time the fragment's view is recreated, so the activity-scoped view model can
        // receive onViewCreated more than once.
        viewModel.onViewCreated()
    }
}
