/*
 * Lists three finish screens as string resource ids for the title, description and button labels,
 * which JokerFinishRender reads. Only FINISH_USER sets secondaryButtonText, so it alone shows two
 * buttons. The other two render a single wrap-content primary button.
 */
package com.renretix.joker.view.uimodels

import com.renretix.joker.R

public enum class JokerFinishUIModel(
    val title: Int,
    val description: Int,
    var primaryButtonText: Int? = null,
    val secondaryButtonText: Int? = null
) {
    FINISH_TIME(
        title = R.string.joker_exit_title,
        description = R.string.joker_exit_description,
        primaryButtonText = R.string.joker_home_body_accept
    ),
    FINISH_USER(
        title = R.string.joker_exit_confirm_title,
        description = R.string.joker_exit_confirm_description,
        primaryButtonText = R.string.joker_exit_confirm_body_accept,
        secondaryButtonText = R.string.joker_exit_confirm_body_cancel
    ),
    TIME_OUT(
        title = R.string.joker_exit_title_2,
        description = R.string.joker_exit_description_2,
        primaryButtonText = R.string.joker_continue
    )
}
