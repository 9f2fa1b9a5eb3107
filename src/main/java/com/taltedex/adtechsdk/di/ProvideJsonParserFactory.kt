package com.taltedex.adtechsdk.di

import com.squareup.moshi.Moshi
import dagger.internal.Factory

/** Provides the SDK's JSON parser; the models bring their own generated adapters. */
class ProvideJsonParserFactory : Factory<Moshi> {
    override fun get(): Moshi = Moshi.Builder().build()
}
