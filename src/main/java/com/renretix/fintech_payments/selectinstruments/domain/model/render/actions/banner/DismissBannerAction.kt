/*
 * Defines the banner-dismiss action, whose type tag is always DISMISS_BANNER.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.banner

import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.ActionType

/**
 * The data may be null, so any code reading it must check for null first.
 */
class DismissBannerAction(val data: DismissBannerData?) :
    Action(ActionType.DISMISS_BANNER)
