package com.renretix.presenters.ontimeorfree

import com.renretix.baseui.deprecated.presenter.BasePresenter
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.legal.EvaluateLegalInfoAvailability
import com.renretix.loyalty_program.domain.fwf.LoyaltyProgramFWFManager
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.campaign.OntimeOrFree
import com.renretix.models.models.shopping.CurrentState
import com.renretix.presenters.base.ErrorDialogConfiguration
import com.renretix.presenters.base.Retriable
import com.renretix.presenters.terms.callback.OntimeOrFreeTaskCallback
import com.renretix.raf.infrastructure.RafFeatures
import com.renretix.servicecore.internal.scheduler.TaskScheduler

/**
 * The home drawer's presenter: the logged or unlogged menu from the session, and the entries that
 * flags or the city's on-time-or-free campaigns switch on.
 */
class HomeNavigationPresenter(
    session: Session,
    taskScheduler: TaskScheduler,
) : BasePresenter(session, taskScheduler),
    HomeNavigationContract.Presenter<HomeNavigationContract.View>,
    OntimeOrFreeTaskCallback,
    PeyaKoinComponent {

    private val currentState: CurrentState by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<CurrentState>() }
    private val fwfExecutor: FwfExecutor by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<FwfExecutor>() }
    private val locationDataRepository: LocationDataRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<LocationDataRepository>()
    }

    private var view: HomeNavigationContract.View? = null
    private var enabledOnTimeOrFree = false

    override fun start(view: HomeNavigationContract.View) {
        this.view = view
        reloadMenu()
    }

    override fun dropView() {
        taskScheduler.clear()
        view = null
    }

    /**
     * A signed-in user gets the logged menu once the referral and loyalty program flags answer;
     * anyone else gets the unlogged one. The partner entry follows its flag either way, set once the
     * menu is loaded: loading picks the menu the setter reads and shows its group's items again.
     */
    override fun reloadMenu() {
        if (!session.isLogged) {
            view?.loadUnloggedMenu()
            view?.setRegisterNewPartnerVisibility(currentState.isFwfRegisterNewPartner)
            return
        }
        fwfExecutor.getFeature(RafFeatures.AVAILABILITY_FLAG) { raf ->
            getKoin().get<LoyaltyProgramFWFManager>().getFeatureLoyaltyProgramShowSideMenuEntryPoint { loyalty ->
                view?.loadLoggedMenu(
                    session.userName,
                    session.userLastName,
                    session.userNickname,
                    session.userAvatar,
                    enabledOnTimeOrFree,
                    raf.isEnabled,
                    loyalty.isEnabled,
                )
                view?.setRegisterNewPartnerVisibility(currentState.isFwfRegisterNewPartner)
            }
        }
    }

    override fun refreshLegalsVisibility() {
        getKoin().get<EvaluateLegalInfoAvailability>().invoke(
            onEnabled = { view?.setLegalInfoVisibility(true) },
            onDisabled = { view?.setLegalInfoVisibility(false) },
        )
    }

    fun setEnabledOnTimeOrFree(enabled: Boolean) {
        enabledOnTimeOrFree = enabled
        view?.setOnTimeOrFree(enabled)
    }

    /**
     * Asks for the on-time-or-free campaigns of the selected city; its terms entry shows only when
     * the flag is on and the city has a campaign.
     */
    fun executeOnTimeOrFreeTask() {
        if (!currentState.isFwfOnTimeOrFree) return
        val cityId = locationDataRepository.getSelectedCity()?.id ?: return
        val task = getKoin().get<OntimeOrFreeTask>()
        taskScheduler.add(task.execute(OntimeOrFreeTask.RequestValue(locationDataRepository.getCountryId(), cityId), this))
    }

    override fun onOnTimeOrFreeSuccess(ontimeOrFree: OntimeOrFree) {
        setEnabledOnTimeOrFree(!ontimeOrFree.data.isNullOrEmpty())
    }

    // Without an answer the terms entry stays hidden; nothing is retried.
    override fun onError(configuration: ErrorDialogConfiguration, retriable: Retriable) {
        setEnabledOnTimeOrFree(false)
    }

    override fun onPreRetry() = Unit

    override fun processUnavailableError() {
        view?.processUnavailableError()
    }
}
