/*
 * Declares one callback that reports which banner key was closed.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view

interface OnBannerEvent {

    fun onBannerClosed(key: String)
}
