package com.renretix.peya_module_initializer.businesslogic.handlers

/** Setup step of a feature module: run by [PeyaModuleInitializer.initFeature], after the base ones. */
interface FeatureInitializable : ModuleInitializer
