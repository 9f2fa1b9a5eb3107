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
        // caller can skip it. Id and flags are copied one to one; the row's title is the wallet's
        // text, its description the selected text, its icon the image for its enabled state.
        return (baseComponentDto as? PartialWalletDto)?.data?.let {
            PartialWalletData(
                id = it.id,
                isEnabled = it.isEnabled,
                isSelected = it.isSelected,
                title = it.text,
                description = it.selectedText,
                icon = if (it.isEnabled) it.enabledImage else it.disabledImage,
            ).let(::PartialWallet)
        }
    }
}
