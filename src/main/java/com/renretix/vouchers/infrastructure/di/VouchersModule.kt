package com.renretix.vouchers.infrastructure.di

import com.renretix.commons.flows.vouchers.VoucherFlows
import com.renretix.vouchers.delivery.addcoupon.AddCouponViewModel
import com.renretix.vouchers.delivery.checkout.CheckoutCouponsStateViewModel
import com.renretix.vouchers.delivery.deeplinks.VoucherDetailsDeepLinkHandler
import com.renretix.vouchers.delivery.deeplinks.VouchersDeepLinkHandler
import com.renretix.vouchers.delivery.details.CouponsDetailsViewModel
import com.renretix.vouchers.delivery.fake.channel.FakeChannelViewModel
import com.renretix.vouchers.delivery.help.StaticHelpViewModel
import com.renretix.vouchers.delivery.mycoupons.CouponsStateViewModel
import com.renretix.vouchers.domain.flows.VoucherFlowsImpl
import com.renretix.vouchers.domain.tracking.VoucherDetailsTracking
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The modules VouchersDI loads: the core (services, use cases, trackings), the voucher flows the app's
 * screens and the checkout call with the link handlers, and the vouchers screens' view models.
 */
internal object VouchersModule {

    private val vouchersFlowsModule = module {
        factory<VoucherFlows> { VoucherFlowsImpl(get(), get(), get(), get(), get()) }
        factory { VoucherDetailsTracking(get(), get()) }
        // The link handlers that the router builds for the entries of VouchersDI's loaders.
        factory { VouchersDeepLinkHandler() }
        factory { VoucherDetailsDeepLinkHandler() }
    }

    private val vouchersViewModels = module {
        viewModel { AddCouponViewModel(get(), get()) }
        viewModel {
            CouponsStateViewModel(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                androidApplication()
            )
        }
        viewModel {
            CheckoutCouponsStateViewModel(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                androidApplication(), get()
            )
        }
        viewModel { CouponsDetailsViewModel(get(), get(), get(), get(), get(), get(), get(), androidApplication(), get()) }
        viewModel { FakeChannelViewModel(get(), androidApplication(), get(), get(), get()) }
        viewModel { StaticHelpViewModel(get()) }
    }

    fun getModules(): List<Module> = listOf(vouchersCoreModule, vouchersFlowsModule, vouchersViewModels)
}
