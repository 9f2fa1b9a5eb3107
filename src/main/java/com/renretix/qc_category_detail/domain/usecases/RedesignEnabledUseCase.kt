package com.renretix.qc_category_detail.domain.usecases

import com.renretix.groceries_cart_client.businesslogic.managers.FlagChecker

/** Whether a shop's category link opens the redesigned category screen. */
fun interface CategoryDetailRedesignCheck {
    suspend operator fun invoke(vendorId: Long): Boolean
}

/** The redesign's flag, read from the flags service (the same for every shop). */
class RedesignEnabledUseCase(private val flagChecker: FlagChecker) : CategoryDetailRedesignCheck {
    override suspend fun invoke(vendorId: Long): Boolean = flagChecker.isEnabled(FLAG)

    private companion object {
        const val FLAG = "qc_category_detail_redesign"
    }
}
