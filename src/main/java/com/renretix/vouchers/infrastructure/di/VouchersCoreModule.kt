package com.renretix.vouchers.infrastructure.di

import com.renretix.vouchers.domain.actions.GetCouponDetails
import com.renretix.vouchers.domain.actions.GetCoupons
import com.renretix.vouchers.domain.actions.ReserveCoupon
import com.renretix.vouchers.domain.actions.v2.GetCouponDetailsV2
import com.renretix.vouchers.domain.actions.v2.GetCouponsV2
import com.renretix.vouchers.domain.flows.ExternalFlows
import com.renretix.vouchers.domain.flows.ExternalFlowsImpl
import com.renretix.vouchers.domain.model.AutoApplyRepository
import com.renretix.vouchers.domain.model.VouchersService
import com.renretix.vouchers.domain.model.v2.VouchersServiceV2
import com.renretix.vouchers.domain.tracking.AutoApplyTracking
import com.renretix.vouchers.domain.tracking.ReserveCouponTracking
import com.renretix.vouchers.domain.tracking.ScreenTracking
import com.renretix.vouchers.domain.tracking.VouchersTracking
import com.renretix.vouchers.infrastructure.repositories.LocalAutoApplyRepository
import com.renretix.vouchers.infrastructure.repositories.NetworkVoucherRetriever
import com.renretix.vouchers.infrastructure.repositories.v2.NetworkVoucherRetrieverV2
import org.koin.dsl.module

/**
 * The vouchers' services, use cases, trackings and the saved auto-apply voucher, as the use cases' and view
 * models' constructors take them.
 */
internal val vouchersCoreModule = module {
    single<VouchersService> { NetworkVoucherRetriever(get()) }
    single<VouchersServiceV2> { NetworkVoucherRetrieverV2(get()) }
    // One saved voucher for the whole app: the deep link stores it, the flows apply and clear it.
    single<AutoApplyRepository> { LocalAutoApplyRepository() }
    factory<ExternalFlows> { ExternalFlowsImpl() }

    factory { GetCoupons(get(), get(), get(), get()) }
    factory { GetCouponDetails(get(), get()) }
    factory { ReserveCoupon(get(), get(), get(), get(), get(), get()) }
    factory { GetCouponsV2(get(), get()) }
    factory { GetCouponDetailsV2(get(), get()) }

    factory { VouchersTracking() }
    factory { ReserveCouponTracking(get(), get()) }
    factory { AutoApplyTracking() }
    factory { ScreenTracking(get()) }
}
