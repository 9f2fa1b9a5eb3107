/*
 * Hosts a Compose notification-permission screen and connects it to the runtime permission
 * request. The activity-scoped view model emits a RequestPermission event, and the fragment then
 * requests POST_NOTIFICATIONS. The callback passes only that permission's result back to the view
 * model.
 */
package com.renretix.user_checkin_flows.permissions.delivery.views.fragments

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.renretix.R
import com.renretix.permissions.extension.PermissionRequest
import com.renretix.permissions.extension.PermissionResult
import com.renretix.permissions.extension.PermissionResultCallback
import com.renretix.permissions.extension.registerPermissionCallback
import com.renretix.permissions.extension.requestPermissions
import com.renretix.user_checkin_flows.permissions.delivery.viewmodels.NotificationPermissionComposeViewModel
import com.renretix.user_checkin_flows.permissions.delivery.views.compose.screens.NotificationPermissionScreen

import com.renretix.user_checkin_flows.databinding.UserCheckinFlowsComposeBinding
import com.renretix.user_checkin_flows.permissions.delivery.helpers.permissionList

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

public class NotificationPermissionComposeFragment : Fragment() {
    private lateinit var binding: UserCheckinFlowsComposeBinding
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same activity
     * and outlives this fragment's view.
     */
    private val viewModel: NotificationPermissionComposeViewModel by activityViewModels()

    /**
     * Both callback methods apply the same filter, so the view model receives the
     * POST_NOTIFICATIONS result whichever of them is invoked. Any other key in the result map is
     * ignored.
     */
    private var permissionFlowCallback: PermissionResultCallback = object : PermissionResultCallback {
        override fun onPermissionRequestResult(request: PermissionRequest, results: HashMap<String, PermissionResult>) {
            results.forEach {
                if (it.key == Manifest.permission.POST_NOTIFICATIONS) viewModel.onPermissionResult(it.value)
            }
        }

        override fun onPermissionResults(result: Map<String, PermissionResult>) {
            result.forEach {
                if (it.key == Manifest.permission.POST_NOTIFICATIONS) viewModel.onPermissionResult(it.value)
            }
        }
    }

    private fun requestNotificationPermission() = requestPermissions(
        fragment = this,
        permissionList = permissionList(Manifest.permission.POST_NOTIFICATIONS),
        callback = permissionFlowCallback,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment returns the root and the container attaches
        // it.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.user_checkin_flows_compose, container, false, null)
        // The screen gets the same view model that the fragment observes, so user actions in the
        // UI and the permission outcome go through one state holder.
        binding.composeView.setContent {
            NotificationPermissionScreen(viewModel)
        }

        // Registers the same callback object that requestNotificationPermission passes. This
        // happens before the collector below can trigger a request.
        registerPermissionCallback(this, permissionFlowCallback)

        // Collection is tied to the view lifecycle, so a recreated view replaces the earlier
        // collector instead of adding another one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.permissionState.collectLatest {
                // Only RequestPermission starts the system request. Other values emitted on
                // permissionState are ignored here.
                if (it == NotificationPermissionComposeViewModel.Event.RequestPermission) {
                    requestNotificationPermission()
                }
            }
        }

        return binding.root
    }

    public companion object
}
