/*
 * Contract for turning a possibly null URL into a result Intent.
 */
package com.renretix.fintech_payments.webview.domain.strategies

import android.content.Intent

interface GetResultStrategy {
    operator fun invoke(url: String?): Intent
}
