/*
 * A component with no data, tagged "UNKNOWN"; as a plain class, instances compare by identity.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.unknown

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.BaseComponentDto

class UnknownDto() : BaseComponentDto("UNKNOWN")
