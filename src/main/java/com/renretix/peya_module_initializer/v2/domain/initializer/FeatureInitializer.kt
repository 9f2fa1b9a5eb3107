package com.renretix.peya_module_initializer.v2.domain.initializer

/** An [Initializer] of a feature module. */
interface FeatureInitializer : Initializer
