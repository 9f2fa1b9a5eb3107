package com.renretix.fenix_bdui.v2.components.iconbutton

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.fenix_bdui.common.IconToken
import com.google.gson.annotations.SerializedName

/**
 * Model of the IconButton with Fenix backend data
 *
 * JSON Example:
 * ```
 * {
 *     "icon": "my1",
 *     "size": "large",
 *     "hasStroke": "true",
 *     "isEnabled": "true"
 * }
 * ```
 *
 * Usage: Use to render a iconButton using Fenix system.
 *
 * @property iconToken token for the icon
 * @property size size for the iconButton
 */
data class FenixIconButton(
    @SerializedName("icon") override val iconToken: IconToken,
    override val size: String,
    override val contentStyle: ComponentStyle?,
    override val isEnabled: Boolean?,
    override val hasStroke: Boolean?,
    override val accessibilityId: String?
) : IconButtonContent
