/*
 * Declares the component kinds of the challenges module as ComponentType constants. Each constant
 * binds a string identifier to a controller class, and eight of the nine also bind a content
 * class. The enum holds no state and no methods, so code reads only its four overridden properties
 * and needs no particular call order.
 */
package com.renretix.ret_challenges.bduicomponents

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.businesslogic.entities.ContentEntity
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.DefaultComponentController
import com.renretix.ret_challenges.bduicomponents.button.service.ChallengeButtonItem
import com.renretix.ret_challenges.bduicomponents.countdown.service.ChallengeTextCountdownItem
import com.renretix.ret_challenges.bduicomponents.herobanner.service.ChallengeHeroBannerItem
import com.renretix.ret_challenges.bduicomponents.homecomponent.service.ChallengeHomeComponentItem
import com.renretix.ret_challenges.bduicomponents.progress.service.ChallengeProgressItem
import com.renretix.ret_challenges.bduicomponents.separator.service.ChallengeSeparatorItem
import com.renretix.ret_challenges.bduicomponents.spacer.service.SpacerItem
import com.renretix.ret_challenges.bduicomponents.text.service.ChallengeTextItem
import kotlin.reflect.KClass

/**
 * Each constant pairs the identifier in nameType with the controller that draws it (with its view), plus the
 * content class when it has one. componentClazz is never overridden here, so every challenge
 * component uses DefaultComponentController. The identifier string is what counts, not the
 * constant name: SPACER and CHALLENGE_HOME_COMPONENT carry identifiers that differ from their
 * names.
 */
enum class ChallengesAlchemistComponentsType(
    override val nameType: String,
    override val componentClazz: KClass<out ComponentEntity> = DefaultComponentController::class,
    override val contentClazz: KClass<out ContentEntity>? = null,
    override val componentUI: KClass<out BaseController<ComponentEntity>>
) : ComponentType {
    /**
     * The controller classes are named without imports, so they resolve from this same package,
     * while the content classes come from each component's service subpackage.
     */
    CHALLENGE_TEXT("challenge_text",
        contentClazz = ChallengeTextItem::class,
        componentUI = ChallengeTextController::class),

    /**
     * This is the only constant with no contentClazz, so its content class stays null. It still
     * has to pass componentUI, because that parameter has no default.
     */
    CHALLENGE_CONTENT_DETAILS("challenge_content_details",
        componentUI = ChallengeContentDetailsController::class),

    /**
     * The content class is SpacerItem, without the Challenge prefix the other content classes
     * carry. It is imported from spacer.service.
     */
    SPACER("challenge_spacer",
        contentClazz = SpacerItem::class,
        componentUI = ChallengeSpacerController::class),

    CHALLENGE_BUTTON("challenge_button",
        contentClazz = ChallengeButtonItem::class,
        componentUI = ChallengeButtonController::class),

    CHALLENGE_HERO_BANNER("challenge_hero_banner",
        contentClazz = ChallengeHeroBannerItem::class,
        componentUI = ChallengeHeroBannerController::class),

    CHALLENGE_SEPARATOR("challenge_separator",
        contentClazz = ChallengeSeparatorItem::class,
        componentUI = ChallengeSeparatorController::class),

    CHALLENGE_PROGRESS("challenge_progress",
        contentClazz = ChallengeProgressItem::class,
        componentUI = ChallengeProgressController::class),

    /**
     * The text countdown takes its content from countdown.service and not from text.service. It
     * has its own identifier and controller, separate from CHALLENGE_TEXT.
     */
    CHALLENGE_TEXT_COUNTDOWN("challenge_text_countdown",
        contentClazz = ChallengeTextCountdownItem::class,
        componentUI = ChallengeTextCountdownController::class),

    CHALLENGE_HOME_COMPONENT("challenge_home_user_info",
        contentClazz = ChallengeHomeComponentItem::class,
        componentUI = ChallengeHomeComponentController::class)
}
