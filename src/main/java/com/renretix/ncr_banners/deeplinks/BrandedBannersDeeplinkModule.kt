/*
 * Declares an empty class with no members, constructor arguments or behavior.
 */
package com.renretix.ncr_banners.deeplinks

class BrandedBannersDeeplinkModule
