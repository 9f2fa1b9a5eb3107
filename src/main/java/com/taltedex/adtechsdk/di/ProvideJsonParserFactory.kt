package com.taltedex.adtechsdk.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.taltedex.adtechsdk.data.model.AdTrackerTypeResponse
import com.taltedex.adtechsdk.data.model.TrackerTagTypeResponse
import dagger.internal.Factory

/**
 * Provides the SDK's JSON parser; the models bring their own generated adapters. Tracker and tag
 * types the SDK doesn't know read as UNKNOWN, which the mappers drop.
 */
class ProvideJsonParserFactory : Factory<Moshi> {
    override fun get(): Moshi = Moshi.Builder()
        .add(AdTrackerTypeResponse::class.java,
            EnumJsonAdapter.create(AdTrackerTypeResponse::class.java).withUnknownFallback(AdTrackerTypeResponse.UNKNOWN))
        .add(TrackerTagTypeResponse::class.java,
            EnumJsonAdapter.create(TrackerTagTypeResponse::class.java).withUnknownFallback(TrackerTagTypeResponse.UNKNOWN))
        .build()
}
