package com.renretix.orderstatus.services.dtos.v2

/**
 * The page context's image ("image"); the app reads no field of it.
 */
class ImageInfo
