/*
 * Shows the onboarding location-search screen as Compose content inside FenixTheme and turns its
 * view model's events into login, onboarding-close or home navigation. onCreateView only builds
 * the UI; onViewCreated initializes the view model, then attaches three observers tied to the view
 * lifecycle.
 */
package com.renretix.location_flows.address_search.delivery.views.fragment.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.OnBoardingSearchLocationComposeViewModel
import com.renretix.location_flows.commons.LocationFlows
import com.renretix.location_flows.core.delivery.viewmodels.UserAuthenticationViewModel
import dagger.hilt.android.AndroidEntryPoint
import deeplinks.DeeplinkNavigation
import javax.inject.Inject

@AndroidEntryPoint
class OnBoardingSearchLocationComposeFragment : Fragment() {

    companion object

    /**
     * Activity-scoped, so this instance outlives fragment recreation and is shared with other
     * fragments of the same activity.
     */
    val viewModel: OnBoardingSearchLocationComposeViewModel by activityViewModels()
    private val userViewModel: UserAuthenticationViewModel by activityViewModels()

    @Inject
    lateinit var deeplinkNavigation: DeeplinkNavigation
    @Inject
    lateinit var locationFlows: LocationFlows

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { FenixTheme { OnBoardingSearchLocationComposeContent() } } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation and before the observers below are attached.
        viewModel.initialize()
        viewModel.run {
            // Observing with viewLifecycleOwner drops these observers when the view is destroyed,
            // so returning from the back stack does not stack duplicate handlers.
            event.observe(viewLifecycleOwner) { it.withEventHandler(requireContext(), activity, null, this@OnBoardingSearchLocationComposeFragment) }
            navigate.observe(viewLifecycleOwner) { navigateEvent ->
                if (navigateEvent?.type == Authentication.LOGIN) {
                    // Both flags are set to true for the login started from onboarding.
                    val extras = HashMap<String, Any>().apply {
                        put(Parameters.USER, true)
                        put(Parameters.ONBOARDING_DONE, true)
                    }
                    userViewModel.login(requireContext(), extras)
                } else if (navigateEvent?.type == Authentication.CONTINUE_AS_GUEST) {
                    // A null event or any other type falls through both branches and is ignored.
                    viewModel.notifyEvent(LocationFlowsConstants.ON_BOARDING_CLOSE)
                }
            }
            // The payload is ignored; every emission navigates home.
            eventBusReceived.observe(viewLifecycleOwner) { _ -> locationFlows.getNavigator().navigateToHome(requireActivity()) }
        }
    }
}
