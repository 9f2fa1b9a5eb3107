package com.renretix.pharma_product_detail.businesslogic.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import logging.Logger

/**
 * Makes the pharmacy campaign page's model: its report handler, and the app's location service router, location
 * start and location data (Koin).
 */
class ProductDetailCampaignsViewModelFactory(
    private val reportHandler: ReportHandlerInterface,
) : ViewModelProvider.Factory, PeyaKoinComponent {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ProductDetailCampaignsViewModel(
            logger = Logger(reportHandler, MODULE_NAME),
            serviceRouter = getKoin().get(),
            initializationLocationFlow = getKoin().get(),
            locationDataRepository = getKoin().get(),
        ) as T

    private companion object {
        const val MODULE_NAME = "pharma_product_detail"
    }
}
