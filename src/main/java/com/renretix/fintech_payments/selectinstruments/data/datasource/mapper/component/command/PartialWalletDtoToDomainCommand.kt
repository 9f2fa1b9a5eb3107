package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.command

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.command.base.BaseComponentDtoToDomainCommand
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.BaseComponentDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.partialwallet.PartialWalletDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base.BaseComponent
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.partialwallet.PartialWallet
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.partialwallet.PartialWalletData

/**
 * This command needs no collaborators, because every field it maps is copied directly without any
 * nested conversion.
 */
class PartialWalletDtoToDomainCommand : BaseComponentDtoToDomainCommand {

    override fun map(baseComponentDto: BaseComponentDto): BaseComponent? {
        // A DTO that is not a PartialWalletDto, or one whose data is null, gives null so that the
        // caller can skip it. The six fields are copied one to one into PartialWalletData.
        return (baseComponentDto as? PartialWalletDto)?.data?.let {
            PartialWalletData(
                id = it.id,
                isEnabled = it.isEnabled,
                isSelected = it.isSelected,
                title = it.title,
                description = it.description,
                icon = it.icon,
            ).let(::PartialWallet)
        }
    }
}
