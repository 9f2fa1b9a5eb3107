/*
 * Fetches the buttons configuration asynchronously; any configuration delivered has at least one
 * featured button, since its constructor rejects an empty list.
 */
package com.renretix.useraccount.v2.domain.service.configurable

import com.renretix.useraccount.v2.domain.model.configurable.ButtonsConfiguration
import io.reactivex.Single

interface ButtonsConfigurationService {

    fun getConfig(): Single<ButtonsConfiguration>
}
