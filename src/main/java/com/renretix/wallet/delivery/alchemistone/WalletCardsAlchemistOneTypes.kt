/*
 * Defines a second set of wallet card component types, built the same way as
 * WalletAlchemistOneTypes: each constant binds a string identifier to a ContentEntity class and a
 * BaseController class. componentClazz stays at DefaultComponentController for all three
 * constants.
 */
package com.renretix.wallet.delivery.alchemistone

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.businesslogic.entities.ContentEntity
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.DefaultComponentController
import com.renretix.wallet.delivery.alchemistone.components.wallet_card_complete.WalletCardComplete
import com.renretix.wallet.delivery.alchemistone.components.wallet_card_generic.WalletCardGeneric
import com.renretix.wallet.delivery.alchemistone.components.walletemptystate.WalletEmptyStateContent
import com.renretix.wallet.delivery.alchemistone.components.walletemptystate.WalletEmptyStateController
import kotlin.reflect.KClass

enum class WalletCardsAlchemistOneTypes(
    override val nameType: String,
    override val componentClazz: KClass<out ComponentEntity> = DefaultComponentController::class,
    override val contentClazz: KClass<out ContentEntity>? = null,
    override val componentUI: KClass<out BaseController<ComponentEntity>>,
) : ComponentType {

    WALLET_CARD_COMPLETE(
        nameType = "wallet_card_complete_component",
        contentClazz = WalletCardComplete::class,
        componentUI = com.renretix.wallet.delivery.alchemistone.components.wallet_card_complete.WalletCardCompleteController::class
    ),
    /**
     * Shares its constant name with WalletAlchemistOneTypes.WALLET_CARD_GENERIC but uses a
     * different identifier and classes from the wallet_card_generic package, so code that imports
     * both enums must qualify the constant.
     */
    WALLET_CARD_GENERIC(
        nameType = "wallet_card_generic_component",
        contentClazz = WalletCardGeneric::class,
        componentUI = com.renretix.wallet.delivery.alchemistone.components.wallet_card_generic.WalletCardGenericController::class
    ),
    /**
     * The identifier "wallet_lvl2_empty_state_component" is a separate string from the constant
     * name, so renaming one does not change the other.
     */
    WALLET_EMPTY_STATE(
        nameType = "wallet_lvl2_empty_state_component",
        contentClazz = WalletEmptyStateContent::class,
        componentUI = WalletEmptyStateController::class
    )
}
