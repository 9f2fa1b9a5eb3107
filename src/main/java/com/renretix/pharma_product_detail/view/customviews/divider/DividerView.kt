/*
 * Draws a straight divider from the component's DividerDTO content, choosing its axis from the
 * orientation text. Each margin side becomes padding, missing sides count as zero through orZero,
 * and the color string is parsed into the line color.
 */
package com.renretix.pharma_product_detail.view.customviews.divider

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import colorutils.parseColor

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView

import com.renretix.models.extensions.orZero

class DividerView : BaseComponentView<ComponentDTO>() {
    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The remember has no keys, so this value changes only if getComponent reads snapshot
        // state that changes; the cast throws when content is null or not a DividerDTO.
        val content by remember {
            derivedStateOf { getComponent()?.content as DividerDTO }
        }
        Divider(
            modifier = when (content.orientation) {
                "vertical" ->
                    Modifier
                        .padding(
                            start = (content.margin?.start).orZero().dp,
                            top = (content.margin?.top).orZero().dp,
                            end = (content.margin?.end).orZero().dp,
                            bottom = (content.margin?.bottom).orZero().dp
                        )
                        .fillMaxHeight(1f)
                        .width(content.thickness.dp)

                else ->
                    Modifier
                        .padding(
                            start = (content.margin?.start).orZero().dp,
                            top = (content.margin?.top).orZero().dp,
                            end = (content.margin?.end).orZero().dp,
                            bottom = (content.margin?.bottom).orZero().dp
                        )
                        .fillMaxWidth(1f)
                        .height(content.thickness.dp)
            },
            color = parseColor(content.color)
        )
    }
}
