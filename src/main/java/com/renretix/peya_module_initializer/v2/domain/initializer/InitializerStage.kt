package com.renretix.peya_module_initializer.v2.domain.initializer

/** Start-up stages, run in declaration order. */
enum class InitializerStage {
    Critical,
    Core,
    Standard,
    Feature,
}
