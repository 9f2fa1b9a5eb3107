package com.renretix.useraccount.utils

import com.renretix.model.utils.ARGENTINA_CODE
import com.renretix.model.utils.PARAGUAY_CODE
import com.renretix.model.utils.URUGUAY_CODE
import com.renretix.models.location.repositories.LocationDataRepository

/**
 * Every country outside Argentina, Paraguay and Uruguay counts as Latam (a null or unknown code
 * too), as the sign-in texts written for each region expect.
 */
fun LocationDataRepository.isLocationLatam(): Boolean =
    getCountryCode() !in arrayListOf(ARGENTINA_CODE, PARAGUAY_CODE, URUGUAY_CODE)
