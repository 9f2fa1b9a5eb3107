package com.renretix.alchemist_one.businesslogic.viewmodels

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO

/**
 * View model of [ComponentDTO]
 * It's an open class so it can be extended
 */
open class ComponentViewModel : BaseViewModel<ComponentDTO>()
