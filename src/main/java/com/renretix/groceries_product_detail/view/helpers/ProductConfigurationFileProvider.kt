/*
 * Empty FileProvider subclass giving this module its own content-Uri provider class.
 */
package com.renretix.groceries_product_detail.view.helpers

import androidx.core.content.FileProvider

internal class ProductConfigurationFileProvider : FileProvider()
