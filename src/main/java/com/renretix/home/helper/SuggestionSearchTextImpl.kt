/*
 * Picks the empty-search message from the stored country code. The code is read again on every
 * access, so a changed location takes effect at once.
 */
package com.renretix.home.helper

import android.content.Context
import com.renretix.home.R
import com.renretix.home.ui.component.empty.EmptySearchUiModel
import com.renretix.model.utils.CountryEnum
import com.renretix.models.location.repositories.LocationDataRepository

internal class SuggestionSearchTextImpl(
    private val context: Context,
    private val locationDataRepository: LocationDataRepository
) : SuggestionSearchText {
    override val emptyMessage: EmptySearchUiModel
        get() {
            val code = locationDataRepository.countryCode
            // A null code skips the enum lookup, and the resulting null country falls through to
            // the general message.
            val country = if (code != null) {
                CountryEnum.getEnum(code)
            } else {
                null
            }
            // Argentina and Uruguay share one title and description pair; every other country, and
            // an unknown one, gets the other pair.
            return if (country == CountryEnum.ARGENTINA || country == CountryEnum.URUGUAY) {
                EmptySearchUiModel(
                    context.getString(R.string.title_suggestion_empty_message_rio),
                    context.getString(R.string.description_suggestion_empty_message_rio)
                )
            } else {
                EmptySearchUiModel(
                    context.getString(R.string.title_suggestion_empty_message_latam),
                    context.getString(R.string.description_suggestion_empty_message_latam)
                )
            }
        }
}
