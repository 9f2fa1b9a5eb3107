package com.renretix.models.models.banner

import java.io.Serializable

/**
 * The banner a shop's menu shows, as the menu service sends it.
 */
class BannerProduct : Serializable
