package com.renretix.logger.businesslogic.report.strictmode

import androidx.annotation.RestrictTo
import javax.inject.Inject

/**
 * The strict mode handler of this flavor: strict mode stays off (its configuration says so) and
 * init and stop do nothing.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class StubStrictModeHandler @Inject constructor() : StrictModeHandler {
    override fun init() = Unit

    override fun stop() = Unit

    override fun getDefaultConfiguration(): StrictModeDefaultConfiguration = StrictModeDefaultConfiguration()
}
