/*
 * Converts a play result into domain PlayInfo, copying its display fields and converting the prize
 * when one is present.
 */
package com.renretix.challenges.infrastructure.extensions

import com.renretix.challenges.domain.entities.PlayInfo
import com.renretix.challenges.domain.entities.Prize
import com.renretix.challenges.infrastructure.models.PlayResult
import com.renretix.challenges.infrastructure.models.PrizeResult

/**
 * A null prize stays null; otherwise only its type goes into Prize.
 */
fun PlayResult.toPlayInfo() = PlayInfo(
    image = this.image,
    title = this.title,
    subtitle = this.subtitle,
    status = this.status,
    prize = this.prize?.toDomain()
)

fun PrizeResult.toDomain() = Prize(this.type)
