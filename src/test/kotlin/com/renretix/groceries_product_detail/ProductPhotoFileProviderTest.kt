package com.renretix.groceries_product_detail

import com.renretix.groceries_product_detail.view.extensions.getTemporalFileUri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The product page's photo for a prescription (getTemporalFileUri): a new file in the cache directory, shared
 * through the page's own FileProvider (ProductConfigurationFileProvider, as the manifest declares it).
 */
@RunWith(RobolectricTestRunner::class)
class ProductPhotoFileProviderTest {

    @Test
    fun `a new photo file in the cache is shared under the product page's provider`() {
        val app = RuntimeEnvironment.getApplication()

        val uris = app.getTemporalFileUri()

        val file = File(uris.fileAbsolutePath!!)
        assertEquals(app.cacheDir.canonicalPath, file.parentFile!!.canonicalPath)
        assertEquals("content", uris.contentUri.scheme)
        assertEquals("com.renretix.product.configuration.file.provider", uris.contentUri.authority)
        assertTrue(uris.contentUri.path!!.endsWith(file.name))
    }
}
