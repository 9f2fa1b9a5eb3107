package com.renretix.fintech_checkout.summary.domain.model.screen.components.base

/**
 * A sub-component of the summary screen's payload, which BaseSubComponentDeserializer builds from its
 * "type" string.
 */
abstract class BaseSubComponent
