/*
 * Turns a flag lookup that reports through a callback into a suspending call that returns whether
 * the undecided-customer banner flag is on.
 */
package com.renretix.shoplist.businesslogic.usecases

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.shoplist.businesslogic.entities.ShopListFlags
import com.renretix.shoplist.businesslogic.managers.ShopListSupportFlagManager
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class CheckUndecidedCustomerBannerIsEnableUseCase(
    private val shopListSupportFlagManager: ShopListSupportFlagManager,
) {
    /**
     * Suspends until onSuccess runs, then resumes with the result's isEnabled passed through
     * toNotNullable, so a Boolean comes back even when fwfResult is null. This is the only place
     * the coroutine resumes, and the callback must fire at most once, because a second resume
     * throws.
     */
    suspend operator fun invoke(): Boolean = suspendCancellableCoroutine { cont ->
        shopListSupportFlagManager.findFlagResult(
            flag = ShopListFlags.AND_SHOPLIST_SHOW_BANNER_UNDECIDED_CUSTOMER,
            onSuccess = { fwfResult ->
                val result = fwfResult?.isEnabled.toNotNullable()
                cont.resume(value = result)
            },
        )
    }
}
