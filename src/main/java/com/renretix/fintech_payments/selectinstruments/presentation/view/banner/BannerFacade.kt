/*
 * Lets a presenter hide its banner view without depending on BannerView directly.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.banner

interface BannerFacade {

    fun closeBanner()
}
