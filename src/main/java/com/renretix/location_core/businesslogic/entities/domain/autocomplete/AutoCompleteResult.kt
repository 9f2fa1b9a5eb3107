package com.renretix.location_core.businesslogic.entities.domain.autocomplete

import android.os.Parcelable

/**
 * Result of an autocomplete search.
 */
sealed class AutoCompleteResult : Parcelable
