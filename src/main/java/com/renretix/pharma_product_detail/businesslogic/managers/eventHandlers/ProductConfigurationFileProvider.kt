/*
 * Subclasses FileProvider without adding or overriding any behavior.
 */
package com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers

import androidx.core.content.FileProvider

class ProductConfigurationFileProvider : FileProvider()
