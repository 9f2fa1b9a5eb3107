package com.renretix.models.models.newsfeed

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.models.tracking.NewsfeedDataTracking

@Instrumented
data class NewsfeedListCard(
    var title: String?,
    var order: Int,
    var id: String?,
    var cardList: MutableList<NewsfeedCard>?,
    var dataTracking: NewsfeedDataTracking?
) {

    companion object {
        /**
         * Extras key whose JSON value is parsed into NewsfeedExtraData.
         */
        private const val EXTRA_DATA = "data"

        // Puts cards whose extra data is flagged as high before the others
        val sortHighNewsfeed =
            Comparator<NewsfeedCard> { newsfeedCard1: NewsfeedCard, newsfeedCard2: NewsfeedCard ->
                val gson = Gson()
                // Each card's extras hold its NewsfeedExtraData as a JSON string under the "data"
                // key, parsed again on every comparison.
                val extraData1 = GsonInstrumentation.fromJson(
                    gson,
                    newsfeedCard1.card.extras[EXTRA_DATA] as String?,
                    NewsfeedExtraData::class.java
                )
                val extraData2 = GsonInstrumentation.fromJson(
                    gson,
                    newsfeedCard2.card.extras[EXTRA_DATA] as String?,
                    NewsfeedExtraData::class.java
                )
                // -1 when only the first card is high, 1 when only the second is, 0 when both
                // are alike.
                if (extraData1.high && !extraData2.high) -1 else if (!extraData1.high && extraData2.high) 1 else 0
            }
    }
}
