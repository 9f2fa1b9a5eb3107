package com.renretix.fintech_payments.completechallenge.presentation.view

import android.content.ComponentCallbacks
import com.renretix.fintech_payments.webview.presentation.view.WebFragmentBuilder
import org.koin.android.ext.android.inject

// Lazily resolves the WebFragmentBuilder from Koin's root scope
internal fun ComponentCallbacks.injectWebFragmentBuilder(): Lazy<WebFragmentBuilder> = inject()
