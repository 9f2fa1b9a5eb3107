/*
 * Groups the Koin definitions for the fintech checkout summary screen into private modules and
 * exposes them as one list for startup registration. Most definitions here are factories, so each
 * lookup builds a new object. The payments, address, price box and notes ViewModels take the
 * summary ViewModel as a definition parameter, so callers must obtain SummaryViewModel first and
 * pass it in.
 */
package com.renretix.fintech_checkout.summary.presentation.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.renretix.fintech_checkout.summary.data.ApiClient
import com.renretix.fintech_checkout.summary.data.mapper.render.ComponentMapper
import com.renretix.fintech_checkout.summary.data.mapper.render_v2.BaseSubComponentDtoDomainMapper
import com.renretix.fintech_checkout.summary.domain.SummaryRenderRepository
import com.renretix.fintech_checkout.summary.domain.actions.CheckIfInstrumentFlowIsEnabled
import com.renretix.fintech_checkout.summary.domain.actions.GetDemandCapacityPreOrderTimes
import com.renretix.fintech_checkout.summary.domain.actions.GetPreOrderTimes
import com.renretix.fintech_checkout.summary.domain.actions.GetSummaryScreen
import com.renretix.fintech_checkout.summary.domain.actions.SelectDefaultPaymentMethodCheckout
import com.renretix.fintech_checkout.summary.presentation.view.prioritydelivery.SetPriorityDelivery
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

object FintechCheckoutModules {

    private val viewModels =
        module {
            // The SavedStateHandle comes from the caller's parameters, and the other five
            // constructor arguments are resolved by type from the container.
            viewModel { (handle: SavedStateHandle) -> SummaryViewModelImpl(get(), get(), get(), get(), get(), handle) as SummaryViewModel }
            // Parameters are destructured by position, so callers must pass the summary ViewModel
            // first and the handle second.
            viewModel { (vm: SummaryViewModel, handle: SavedStateHandle) -> PaymentsViewModelImpl(vm, get(), get(), get(), get(), handle) as PaymentsViewModel }
            viewModel { (vm: SummaryViewModel) -> AddressViewModelImpl(vm, get()) as AddressViewModel }
            viewModel { (vm: SummaryViewModel) -> PriceBoxViewModelImpl(vm) as PriceBoxViewModel }
            viewModel { (v: SummaryViewModel) -> NotesViewModel(v, get()) }
        }

    private val getBffScreenUseCase =
        module {
            factory<ComponentMapper>(definition = ComponentMapperFactory)
            factory { GetSummaryScreen(get(), get(), get()) }
            factory { CheckIfInstrumentFlowIsEnabled() }
            factory<SummaryRenderRepository>(definition = SummaryRenderRepositoryFactory)
            factory<ApiClient>(definition = ApiClientFactory)
            factory<BaseSubComponentDtoDomainMapper>(definition = BaseSubComponentDtoDomainMapperFactory)
        }

    private val actions =
        module {
            // Each action gets the ApiClient built by ApiClientFactory, which is a new instance on
            // every resolution because it is a factory definition.
            factory { SelectDefaultPaymentMethodCheckout(get<ApiClient>()) }
            factory { GetPreOrderTimes(get<ApiClient>()) }
            factory { GetDemandCapacityPreOrderTimes(get<ApiClient>()) }
            factory { SetPriorityDelivery(get<ApiClient>()) }
        }

    private val navigation =
        module {
            // Bound to NavigationViewModel so the instance can also be requested through that
            // type.
            viewModel { (handle: SavedStateHandle) -> NavigationViewModelImpl() } bind NavigationViewModel::class
        }

    private val tracking =
        module {
            factory { SummaryTracker(get(), get()) }
            factory { GetSummaryTrackingProperties(get()) }
        }

    private val tracing =
        module {
            // bind adds SummaryTracerProvider as a second type under which this same definition
            // resolves.
            factory { SummaryTracer() } bind SummaryTracerProvider::class
        }

    private val payments =
        module {
            // Declared single, so one subscriber instance is shared by every consumer for the life
            // of the Koin container.
            single<PaymentEventSubscriber> { PaymentEventSubscriberImpl() }
            // Callers pass the lifecycle owner and the payments ViewModel, and the transformer is
            // built from the values returned by the ViewModel's getters, in this fixed argument
            // order.
            factory { (view: LifecycleOwner, vm: PaymentsViewModel) ->
                PaymentStateTransformer(
                    view,
                    vm.getShowPaymentResult(),
                    vm.getHandleAction(),
                    vm.getShowPaymentError(),
                    vm.getIsLoadingFlow(),
                    vm.getShowPendingAuthorization(),
                    vm.getIsFintechLoadingFlow(),
                    vm.getShowFintechError(),
                    vm.getShowFTUEFintechFlow(),
                    vm.getUserBalance(),
                ) as PaymentStateHandler
            }
        }

    /**
     * Includes the module returned by getFintechCheckoutSummary, which is called once, when this
     * object is initialized.
     */
    private val all =
        listOf(
            getBffScreenUseCase,
            viewModels,
            actions,
            navigation,
            tracking,
            tracing,
            payments,
            getFintechCheckoutSummary(),
        )

    fun getAll() = all
}
