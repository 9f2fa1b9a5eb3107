/*
 * Registers an empty Glide app module for Glide's annotation processor.
 */
package com.renretix.baseui.imageloader.implementations

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class UiAppGlideModule : AppGlideModule()
