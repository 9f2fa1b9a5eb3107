/*
 * Action tagged UNKNOWN that carries no payload of its own.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto

public class UnknownActionDto : ActionDto("UNKNOWN")
