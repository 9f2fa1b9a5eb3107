/*
 * Dagger singleton component with no modules, so every dependency it supplies must come from a
 * class with an @Inject constructor. Each inject overload performs members injection on a card
 * form, Plus or shop detail view model, fragment or dialog passed in by the caller. Dagger picks
 * the overload by the argument's static type, so an instance passed as a supertype gets only that
 * supertype's injected members.
 */
package com.renretix.di.dagger.components

import com.renretix.checkout.cardform.viewmodel.CardFormEventViewModel
import com.renretix.checkout.cardform.viewmodel.CardFormValidationViewModel
import com.renretix.checkout.cardform.viewmodel.CardFormViewModel
import com.renretix.checkout.cardform.viewmodel.SupportedOptionsViewModel
import com.renretix.plus.view.fragments.BillingInfoFragment
import com.renretix.plus.view.fragments.PlusCardListFragment
import com.renretix.plus.view.fragments.PlusInfoFragment
import com.renretix.plus.view.fragments.PlusOnboardingFragment
import com.renretix.plus.view.fragments.PlusOnboardingRebrandFragment
import com.renretix.plus.view.fragments.PlusOnboardingVariationFragment
import com.renretix.plus.view.fragments.StatusCancelledFragment
import com.renretix.plus.view.fragments.StatusCancelledRebrandFragment
import com.renretix.plus.view.fragments.StatusSubscribedFragment
import com.renretix.plus.view.fragments.StatusSubscribedRebrandFragment
import com.renretix.plus.viewmodel.PlusStatusViewModel
import com.renretix.plus.viewmodel.PlusSubscribeViewModel
import com.renretix.shopdetail.MenuFragment
import com.renretix.shopdetail.dialog.MultipleChoiceDialog
import com.renretix.shopdetail.viewmodel.RepeatProductViewModel
import com.renretix.shoplist.ui.fragment.LauncherFragment
import com.renretix.userorders.oldversion.OrdersFragment
import dagger.Component
import javax.inject.Singleton

/**
 * The class responsible for the dependencies associated with the UI
 *
 */
@Singleton
@Component
interface UiComponent {

    // card form

    fun inject(cardFormEventViewModel: CardFormEventViewModel)

    fun inject(cardFormValidationViewModel: CardFormValidationViewModel)

    fun inject(cardFormViewModel: CardFormViewModel)

    fun inject(supportedOptionsViewModel: SupportedOptionsViewModel)

    /**
     * Injected fields stay unset until this runs, so the fragment has to call it before it reads
     * any of them.
     */
    fun inject(menuFragment: MenuFragment)

    fun inject(repeatProductViewModel: RepeatProductViewModel)

    fun inject(launcherFragment: LauncherFragment)

    fun inject(ordersFragment: OrdersFragment)

    // plus

    fun inject(plusStatusViewModel: PlusStatusViewModel)

    fun inject(plusSubscribeViewModel: PlusSubscribeViewModel)

    fun inject(plusOnboardingFragment: PlusOnboardingFragment)

    fun inject(plusOnboardingRebrandFragment: PlusOnboardingRebrandFragment)

    /**
     * Each concrete class needs its own overload, because Dagger generates one members injector
     * per declared parameter type.
     */
    fun inject(plusOnboardingVariationFragment: PlusOnboardingVariationFragment)

    fun inject(plusCardListFragment: PlusCardListFragment)

    fun inject(plusInfoFragment: PlusInfoFragment)

    fun inject(billingInfoFragment: BillingInfoFragment)

    fun inject(statusSubscribedFragment: StatusSubscribedFragment)

    fun inject(statusSubscribedRebrandFragment: StatusSubscribedRebrandFragment)

    fun inject(statusCancelledFragment: StatusCancelledFragment)

    fun inject(statusCancelledRebrandFragment: StatusCancelledRebrandFragment)

    // shop detail

    fun inject(multipleChoiceDialog: MultipleChoiceDialog)
}
