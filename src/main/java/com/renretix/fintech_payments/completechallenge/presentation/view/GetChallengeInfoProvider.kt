package com.renretix.fintech_payments.completechallenge.presentation.view

import android.content.ComponentCallbacks
import com.renretix.fintech_payments.completechallenge.domain.usecase.GetChallengeInfo
import org.koin.android.ext.android.inject

// Lazily resolves the GetChallengeInfo use case from Koin's root scope
internal fun ComponentCallbacks.injectGetChallengeInfo(): Lazy<GetChallengeInfo> = inject()
