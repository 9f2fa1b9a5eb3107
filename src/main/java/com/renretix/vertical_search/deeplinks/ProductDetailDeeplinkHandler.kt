/*
 * Handles product_detail deeplinks from app, host-less and web schemes by opening the shop detail
 * screen for the linked shop. gotoActivity parses the URI query into ProductDetailNavArg. It then
 * decodes the Base64 payload into product JSON and keeps the product's campaigns, serialized back
 * to JSON, in campaignsJson. getArgument builds a ShopDetailNavArg builder lambda that reads
 * campaignsJson, so extraction has to run before startShopDetail.
 */
package com.renretix.vertical_search.deeplinks

import android.app.Activity
import android.util.Base64
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.commons.flows.shopping.ShopDetailFlows
import com.renretix.commons.flows.shopping.navarg.ShopDetailNavArg
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.vertical_search.utils.JsonConverter
import java.nio.charset.Charset

@AppDeepLink(["/product_detail"])
@NoHostDeepLink(["//product_detail"])
@WebDeepLink(["/product_detail"])
class ProductDetailDeeplinkHandler(
    private val shopDetailFlows: ShopDetailFlows,
) : BaseDeeplinkHandler(), PeyaKoinComponent {

    private val jsonConverter: JsonConverter by inject()
    private val reportHandler: ReportHandlerInterface by inject()

    /**
     * Written only by extractProductParams and read by the getArgument lambda; null means no
     * campaigns are passed.
     */
    private var campaignsJson: String? = null

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // When uri is null nothing happens, and failedEvaluation is not called.
        uri?.let {
            val navArg = ProductDetailNavArg(it)
            extractProductParams(navArg)
            shopDetailFlows.startShopDetail(source, navArg.shopId, navArg.businessType, getArgument(navArg))
        }
    }

    /**
     * Reports the exception and returns null when decoding or the charset lookup throws.
     */
    private fun decodeBase64(payload: String): String? {
        return try {
            // 2 = Base64.NO_WRAP
            val data = Base64.decode(payload, 2)
            String(data, Charset.forName(UTF_8))
        } catch (e: Exception) {
            reportHandler.logExceptionHandler(e)
            null
        }
    }

    private fun extractProductParams(navArg: ProductDetailNavArg) {
        // The handler is a Koin single: a link without usable campaigns must not reuse the last link's.
        campaignsJson = null
        decodeBase64(navArg.payload)?.let { productJson ->
            jsonConverter.getProduct(productJson)?.let { product ->
                campaignsJson = jsonConverter.getJsonString(product.campaigns)
            }
        }
    }

    private fun getArgument(arg: ProductDetailNavArg): ShopDetailNavArg.Builder.() -> ShopDetailNavArg.Builder {
        // The lambda reads campaignsJson when it is invoked, not when it is created, so it sees
        // the field's value at that time.
        return {
            ShopDetailNavArg.Builder().withShopId(arg.shopId)
                .withBusinessType(arg.businessType)
                .withOrigin(arg.origin)
                .withProductId(arg.productId)
                .withCampaignsJson(campaignsJson)
        }
    }

    companion object {
        private const val UTF_8 = "UTF-8"
    }
}
