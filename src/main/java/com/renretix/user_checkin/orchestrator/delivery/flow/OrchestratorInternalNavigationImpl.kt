/*
 * Routes the orchestrator to countries, home, authentication or onboarding, each through a
 * collaborator pulled lazily from Koin rather than injected by the constructor. Every route makes
 * one navigation call and then sets the same fade-in transition on the source Activity. No state
 * is kept beyond the cached collaborators.
 */
package com.renretix.user_checkin.orchestrator.delivery.flow

import android.app.Activity
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.commons.flows.onboarding.OnBoardingFlows
import com.renretix.commons.flows.useractivation.UserActivationFlows
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.user_checkin.R
import javax.inject.Inject

class OrchestratorInternalNavigationImpl @Inject constructor(

) : OrchestratorInternalNavigation, PeyaKoinComponent {

    /**
     * Unsynchronized lazy value resolved from Koin on first use, so a first access from several
     * threads at once could resolve it more than once.
     */
    private val userIntelFlow: OnBoardingFlows by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    private val userActivationFlows: UserActivationFlows by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    private val applicationFlows: ApplicationFlows by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    private val deepLinkRouter: DeeplinkRouter by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    override fun gotoCountries(sourceContext: Activity) {
        // Builds a deeplink with host countries and the query moveTaskToBack=true, then hands it
        // to the router along with the source Activity.
        deepLinkRouter.resolveDeeplink(sourceContext, DeeplinkBuilder().host(COUNTRY_DEEPLINK_HOST).queryParam(COUNTRY_DEEPLINK_MOVE_TO_BACK_KEY, COUNTRY_DEEPLINK_MOVE_TO_BACK_VALUE).build(false), false)

        // This is called after the navigation call because Android applies the override to the
        // transition that was just requested.
        sourceContext.overridePendingTransition(R.anim.fade_in_routing, R.anim.no_change_routing)
    }

    override fun gotoHome(sourceContext: Activity) {
        applicationFlows.gotoHome(sourceContext)

        sourceContext.overridePendingTransition(R.anim.fade_in_routing, R.anim.no_change_routing)
    }

    override fun gotoUserIRL(sourceContext: Activity) {
        // Passes onboarding as the login origin.
        userActivationFlows.goToAuthentication(sourceContext, LOGIN_ORIGIN, false)

        sourceContext.overridePendingTransition(R.anim.fade_in_routing, R.anim.no_change_routing)
    }

    override fun gotoUserIntel(sourceContext: Activity) {
        userIntelFlow.goToOnBoardingFlow(sourceContext)

        sourceContext.overridePendingTransition(R.anim.fade_in_routing, R.anim.no_change_routing)
    }

    companion object {
        private const val COUNTRY_DEEPLINK_HOST = "countries"
        private const val COUNTRY_DEEPLINK_MOVE_TO_BACK_KEY = "moveTaskToBack"
        private const val COUNTRY_DEEPLINK_MOVE_TO_BACK_VALUE = "true"
        private const val LOGIN_ORIGIN = "onboarding"
    }

}
