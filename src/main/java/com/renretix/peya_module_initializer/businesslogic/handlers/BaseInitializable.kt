package com.renretix.peya_module_initializer.businesslogic.handlers

/** Setup step of a base module: run by [PeyaModuleInitializer.initBase]. */
interface BaseInitializable : ModuleInitializer
