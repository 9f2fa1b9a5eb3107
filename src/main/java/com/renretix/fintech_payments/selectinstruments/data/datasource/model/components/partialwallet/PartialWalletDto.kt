/*
 * Wraps partial-wallet data as a component whose base type receives the tag "PARTIAL_WALLET".
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.partialwallet

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.BaseComponentDto

data class PartialWalletDto(
    val data: PartialWalletDataDto
) : BaseComponentDto("PARTIAL_WALLET")
