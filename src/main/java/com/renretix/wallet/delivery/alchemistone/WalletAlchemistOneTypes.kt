/*
 * Defines the wallet's component types as enum constants. Each constant pairs a string identifier
 * with the content class that holds its data and the controller class that displays it, and
 * exposes them through the ComponentType interface. Every constant sets nameType, contentClazz and
 * componentUI, and none sets componentClazz, so all nine share DefaultComponentController as their
 * component class. The constants are fixed and hold no mutable state. No two nameType strings are
 * the same, either within this enum or with those in WalletCardsAlchemistOneTypes.
 */
package com.renretix.wallet.delivery.alchemistone

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.businesslogic.entities.ContentEntity
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.DefaultComponentController
import com.renretix.wallet.delivery.alchemistone.components.textwithrightbutton.TextWithRightButton
import com.renretix.wallet.delivery.alchemistone.components.topupexpiration.TopUpExpirationContent
import com.renretix.wallet.delivery.alchemistone.components.carrousel.WalletCardsCarouselContent
import com.renretix.wallet.delivery.alchemistone.components.carrousel.WalletCardsCarouselController
import com.renretix.wallet.delivery.alchemistone.components.walletbalance.WalletBalanceContent
import com.renretix.wallet.delivery.alchemistone.components.walletbalanceerror.WalletBalanceErrorContent
import com.renretix.wallet.delivery.alchemistone.components.walletbalanceerror.WalletBalanceErrorController
import com.renretix.wallet.delivery.alchemistone.components.walletcard.WalletCardContent
import com.renretix.wallet.delivery.alchemistone.components.walletcardgeneric.MiniCardGenericContent
import com.renretix.wallet.delivery.alchemistone.components.walletcardgeneric.MiniCardGenericController
import com.renretix.wallet.delivery.alchemistone.components.walletgenericrow.WalletGenericRow
import com.renretix.wallet.delivery.alchemistone.components.walletgenericrow.WalletGenericRowController
import com.renretix.wallet.delivery.alchemistone.components.walletrowmovement.WalletRowMovement
import kotlin.reflect.KClass

/**
 * Each constructor parameter overrides a ComponentType property. The KClass bounds make the
 * compiler reject any content class that is not a ContentEntity and any controller that is not a
 * BaseController<ComponentEntity>. contentClazz is nullable and defaults to null, yet every
 * constant here passes a class.
 */
enum class WalletAlchemistOneTypes(
    override val nameType: String,
    override val componentClazz: KClass<out ComponentEntity> = DefaultComponentController::class,
    override val contentClazz: KClass<out ContentEntity>? = null,
    override val componentUI: KClass<out BaseController<ComponentEntity>>,
) : ComponentType {

    WALLET_BALANCE(
        nameType = "wallet_balance_component",
        contentClazz = WalletBalanceContent::class,
        componentUI = com.renretix.wallet.delivery.alchemistone.components.walletbalance.WalletBalanceController::class
    ),
    WALLET_TOP_UPS_EXPIRATIONS(
        nameType = "wallet_topups_expirations_component",
        contentClazz = TopUpExpirationContent::class,
        componentUI = com.renretix.wallet.delivery.alchemistone.components.topupexpiration.TopUpExpirationController::class
    ),
    /**
     * The identifier says "title" where the constant and content class say "text". nameType is a
     * separate string, so renaming the constant leaves the identifier unchanged, and editing the
     * identifier leaves the Kotlin name unchanged.
     */
    WALLET_TEXT_WITH_RIGHT_BUTTON(
        nameType = "wallet_title_with_right_button",
        contentClazz = TextWithRightButton::class,
        componentUI = com.renretix.wallet.delivery.alchemistone.components.textwithrightbutton.TextWithRightButtonController::class
    ),
    /**
     * The identifier "wallet_activity_description_row" does not follow the constant name, so
     * searching by the constant name will not find the string form.
     */
    WALLET_ROW_MOVEMENT(
        nameType = "wallet_activity_description_row",
        contentClazz = WalletRowMovement::class,
        componentUI = com.renretix.wallet.delivery.alchemistone.components.walletrowmovement.WalletRowMovementController::class
    ),
    WALLET_CARD(
        nameType = "wallet_card_component",
        contentClazz = WalletCardContent::class,
        componentUI = com.renretix.wallet.delivery.alchemistone.components.walletcard.WalletCardController::class
    ),
    /**
     * This constant maps to "wallet_generic_minicard_component" and the MiniCardGeneric classes.
     * WalletCardsAlchemistOneTypes has a constant with the same name but a different identifier
     * and different classes, so code that imports both enums must qualify which one it means.
     */
    WALLET_CARD_GENERIC(
        nameType = "wallet_generic_minicard_component",
        contentClazz = MiniCardGenericContent::class,
        componentUI = MiniCardGenericController::class
    ),
    WALLET_CARD_CAROUSEL(
        nameType = "wallet_cards_carousel_component",
        contentClazz = WalletCardsCarouselContent::class,
        componentUI = WalletCardsCarouselController::class
    ),
    WALLET_GENERIC_ROW(
        nameType = "wallet_generic_row",
        contentClazz = WalletGenericRow::class,
        componentUI = WalletGenericRowController::class
    ),
    /**
     * The list ends without a comma or semicolon, which is allowed because the enum declares no
     * members after its constants. Adding a type means putting a comma here and giving the new
     * constant a nameType that neither enum already uses.
     */
    WALLET_BALANCE_ERROR(
        nameType = "wallet_balance_error_component",
        contentClazz = WalletBalanceErrorContent::class,
        componentUI = WalletBalanceErrorController::class
    )
}
