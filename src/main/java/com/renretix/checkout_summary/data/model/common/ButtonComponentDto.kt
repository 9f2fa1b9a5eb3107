/*
 * Button DTO that hands its id and button defaults to ExecutableTask.
 */
package com.renretix.checkout_summary.data.model.common

import com.renretix.checkout_summary.data.dto.base.ComponentDefaults
import components.ExecutableTask
import java.io.Serializable

internal data class ButtonComponentDto(
    @Transient override val id: String,
    val data: ButtonComponentDataDto,
) : ExecutableTask(
    id = id,
    defaults = ComponentDefaults.button()
), Serializable
