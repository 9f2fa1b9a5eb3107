package com.renretix.baseui.imageloader.implementations

import com.bumptech.glide.annotation.GlideModule

/**
 * Annotated so Glide's annotation processor registers this module for the app.
 */
@GlideModule
class UiAppGlideModule : je.a_2()
