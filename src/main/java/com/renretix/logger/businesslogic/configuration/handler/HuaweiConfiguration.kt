/*
 * Configures one handler: an enabled flag, true by default, paired with a fixed handler reference.
 */
package com.renretix.logger.businesslogic.configuration.handler

import com.renretix.logger.businesslogic.report.Reference

data class HuaweiConfiguration(override var enabled: Boolean = true) :
    HandlerConfiguration(enabled, Reference.HUAWEI_HANDLER_REFERENCE)
