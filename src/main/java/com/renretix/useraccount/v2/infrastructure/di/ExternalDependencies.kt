/*
 * Top-level accessors that fetch a LocationDataRepository, an MWebUrlProvider and a
 * GoogleLoginHelper from PeyaKoinJavaComponent. Each call to an accessor looks up the dependency
 * again by its Java class.
 */
package com.renretix.useraccount.v2.infrastructure.di

import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.providers.MWebUrlProvider
import com.renretix.useraccount.v1.infrastructure.services.GoogleLoginHelper

internal fun getLocationDataRepository(): LocationDataRepository =
    PeyaKoinJavaComponent.get(LocationDataRepository::class.java)

internal fun getMWebUrlProvider(): MWebUrlProvider =
    PeyaKoinJavaComponent.get(MWebUrlProvider::class.java)

internal fun peyaGoogleLoginHelper(): GoogleLoginHelper =
    PeyaKoinJavaComponent.get(GoogleLoginHelper::class.java)
