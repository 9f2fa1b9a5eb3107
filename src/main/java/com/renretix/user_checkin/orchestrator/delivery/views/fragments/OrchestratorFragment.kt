/*
 * Hosts the orchestrator screen by inflating its binding and listening, while the view exists, to
 * the activity-scoped view model's event stream. When a permission-request event arrives, it asks
 * for notification and fine-location permissions and returns the result to the view model through
 * onPermissionsResult.
 */
package com.renretix.user_checkin.orchestrator.delivery.views.fragments

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.renretix.permissions.extension.requestPermissions
import com.renretix.user_checkin.orchestrator.delivery.viewmodels.OrchestratorViewModel
import contract.OrchestratorContract.Event
import databinding.FragmentOrchestratorBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OrchestratorFragment : Fragment() {

    /**
     * activityViewModels returns the instance owned by the host activity, so the same view model
     * outlives this fragment's recreation and is shared with other fragments of that activity.
     */
    private val onBoardingViewModel: OrchestratorViewModel by activityViewModels()
    private lateinit var binding: FragmentOrchestratorBinding

    fun getViewModel() = onBoardingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrchestratorBinding.inflate(inflater)
        // Collection runs on the view lifecycle scope, so it stops when the view is destroyed
        // and starts again when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            // If requestPermissions suspends, collectLatest cancels a handler still waiting on it
            // when a newer event arrives, and that request's result never reaches
            // onPermissionsResult.
            getViewModel().events().collectLatest { event ->
                if (event == Event.RequestPermissions) {
                    val permissionResult = requestPermissions(
                        listOf(
                            Manifest.permission.POST_NOTIFICATIONS,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )
                    getViewModel().onPermissionsResult(permissionResult)
                }
            }
        }
        return binding.root
    }

    companion object {
        fun create(): OrchestratorFragment {
            return OrchestratorFragment()
        }
    }
}
