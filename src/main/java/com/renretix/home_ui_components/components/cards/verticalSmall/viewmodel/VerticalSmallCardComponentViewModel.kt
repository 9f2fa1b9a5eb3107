/*
 * Binds the generic vertical-card view model to ComponentDTO as an open class that can be created
 * or extended.
 */
package com.renretix.home_ui_components.components.cards.verticalSmall.viewmodel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO

open class VerticalSmallCardComponentViewModel : VerticalSmallCardComposeViewModel<ComponentDTO>()
