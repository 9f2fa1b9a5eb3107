package parsers

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName

/** A product page's own content (its root component's data): the product the page shows. */
data class ProductDetailContent(
    @SerializedName("data") val data: ProductDetailData?,
)

/** The product a product page shows. */
data class ProductDetailData(
    @SerializedName("id") val id: Long?,
)

/** Reads a product page's own content; content of another shape gives none. */
fun parseProductDetail(data: JsonElement): ProductDetailContent? =
    try {
        Gson().fromJson(data, ProductDetailContent::class.java)
    } catch (e: JsonParseException) {
        null
    }
