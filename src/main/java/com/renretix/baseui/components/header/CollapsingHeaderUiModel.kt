/*
 * Abstract collapsing-header model that passes its title and image straight to BaseHeaderUiModel.
 */
package com.renretix.baseui.components.header

import com.renretix.baseui.components.header.model.BaseHeaderUiModel
import com.renretix.baseui.models.ImageResource

abstract class CollapsingHeaderUiModel(title: String, imageResource: ImageResource):
    BaseHeaderUiModel(title, imageResource)
