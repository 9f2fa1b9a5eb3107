package filtering

import com.renretix.food_discovery.businesslogic.entities.DataSearchedBody
import com.renretix.food_discovery.businesslogic.entities.SaveSearched

/**
 * The saved-search body of a query searched: the search's [key] and the search as the server sent it
 * with the query (its "data": text, link, description, thumbnail and business type), else the [query]
 * typed.
 */
internal object DataSearchedBodyFactory {

    fun create(savedData: Any?, query: String?, key: String): DataSearchedBody {
        val data = savedData as? Map<*, *>
        return DataSearchedBody(
            key = key,
            savedSearch = SaveSearched(
                text = data?.get("text") as? String ?: query,
                deeplink = data?.get("deeplink") as? String,
                description = data?.get("description") as? String,
                thumbnailUrl = data?.get("thumbnail_url") as? String,
                businessType = data?.get("business_type") as? String,
            ),
        )
    }
}
