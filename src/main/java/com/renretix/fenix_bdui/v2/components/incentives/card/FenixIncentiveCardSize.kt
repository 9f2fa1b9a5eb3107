/*
 * Pairs each card size with the matching size constant for plus, voucher and promotion incentive
 * cards, so one value picks the size for all three.
 */
package com.renretix.fenix_bdui.v2.components.incentives.card

import com.renretix.fenix_foundation.foundations.componentproperties.IncentivePlusCardSizes
import com.renretix.fenix_foundation.foundations.componentproperties.IncentivePromotionCardSizes
import com.renretix.fenix_foundation.foundations.componentproperties.IncentiveVoucherCardSizes

public enum class FenixIncentiveCardSize(
    val plusSize: IncentivePlusCardSizes,
    val voucherSize: IncentiveVoucherCardSizes,
    val promotionSize: IncentivePromotionCardSizes,
) {
    /**
     * Uses the medium constant for all three card kinds.
     */
    MEDIUM(
        plusSize = IncentivePlusCardSizes.medium,
        voucherSize = IncentiveVoucherCardSizes.medium,
        promotionSize = IncentivePromotionCardSizes.medium,
    ),
    /**
     * Uses the large constant for all three card kinds.
     */
    LARGE(
        plusSize = IncentivePlusCardSizes.large,
        voucherSize = IncentiveVoucherCardSizes.large,
        promotionSize = IncentivePromotionCardSizes.large,
    );
}
