/*
 * Turns a ChallengeInfo into an InformationUI for display. Its texts are copied as they are, and
 * each condition gets an icon chosen from its type string.
 */
package com.renretix.challenges.delivery.extensions

import androidx.annotation.DrawableRes
import com.renretix.challenges.R
import com.renretix.challenges.delivery.model.ConditionUI
import com.renretix.challenges.delivery.model.InformationUI
import com.renretix.challenges.domain.entities.ChallengeInfo

fun ChallengeInfo.toInformationUI(): InformationUI {
    return InformationUI(
        title = title,
        subtitle = subtitle,
        termsAndCondition = termsAndCondition,
        conditions = conditions.map { condition ->
            ConditionUI(condition.text, resolveIcon(condition.type))
        }
    )
}

/**
 * Matches the type exactly and by case. Any unknown type, such as "duration" in lowercase, falls
 * back to the generic challenge info icon.
 */
@DrawableRes private fun resolveIcon(conditionType: String): Int {
    return when (conditionType) {
        "DURATION" -> R.drawable.ic_info_condition_time
        "PAYMENT_METHOD" -> R.drawable.ic_info_condition_credit_card
        "REWARD_GRANT_TIME" -> R.drawable.ic_icon_chances
        "MOV" -> R.drawable.ic_mov_order
        else -> R.drawable.ic_challenge_info
    }
}
