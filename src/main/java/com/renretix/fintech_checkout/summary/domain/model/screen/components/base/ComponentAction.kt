package com.renretix.fintech_checkout.summary.domain.model.screen.components.base

/**
 * The actions that summary components carry (navigate, open a modal, confirm the checkout...) are the same
 * domain actions the ActionDto commands map the payload's actions to: buttons and sections hold either name.
 */
typealias ComponentAction = ActionData
