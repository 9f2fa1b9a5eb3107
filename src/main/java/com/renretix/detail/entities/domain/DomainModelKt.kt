/*
 * Counts a result's product options, returning 0 when the result or its list is null.
 */
@file:JvmName("DomainModelKt")

package com.renretix.detail.entities.domain

import com.renretix.models.results.GetProductOptionsByProductIDResult

fun GetProductOptionsByProductIDResult?.safeCount(): Int = this?.productOptions.orEmpty().count()
