package com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base

/**
 * An action of the payment instruments screen's payload; [type] is the payload's "type" tag (one of
 * [ActionDtoType]), which the action mapper's factory reads to pick the command for the subclass.
 */
abstract class ActionDto(@ActionDtoType val type: String)
