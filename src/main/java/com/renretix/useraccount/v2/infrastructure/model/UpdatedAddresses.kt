/*
 * Wraps a read-only list of Address models and has no Gson key annotations.
 */
package com.renretix.useraccount.v2.infrastructure.model

import com.renretix.models.models.location.Address

data class UpdatedAddresses(val addresses:List<Address>)
