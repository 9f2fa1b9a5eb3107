/*
 * Gson type token that keeps the List<InstrumentSelectedInfo> element type for deserializing
 * generic lists.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import com.google.gson.reflect.TypeToken
import com.renretix.fintech_checkout.summary.domain.model.setinstrument.InstrumentSelectedInfo

class InstrumentSelectedInfoListType : TypeToken<List<InstrumentSelectedInfo>>()
