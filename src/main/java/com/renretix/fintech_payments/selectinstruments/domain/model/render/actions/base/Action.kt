package com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base

/**
 * An action the screen runs; [type] (one of [ActionType], or a custom handler's key) picks its command.
 */
abstract class Action(@ActionType val type: String)
