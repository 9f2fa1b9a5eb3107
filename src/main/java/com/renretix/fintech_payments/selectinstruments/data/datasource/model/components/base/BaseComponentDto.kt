package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base

/**
 * A component of the payment instruments screen's payload; [type] is its "type" tag (one of
 * [ComponentTypeDto]), which the component mapper's factory reads to pick the command for the subclass.
 */
abstract class BaseComponentDto(@ComponentTypeDto val type: String)
