/*
 * Base for handler settings, pairing an on/off flag with the Reference of the handler it
 * configures.
 */
package com.renretix.logger.businesslogic.configuration.handler

import com.renretix.logger.businesslogic.report.Reference

/**
 * Subclasses override enabled as data-class properties, so equality and copy use their own value.
 */
abstract class HandlerConfiguration(open var enabled: Boolean, var reference: Reference)
