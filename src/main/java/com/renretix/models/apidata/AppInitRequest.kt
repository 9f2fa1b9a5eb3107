package com.renretix.models.apidata

/**
 * Country id as a Long, kept apart from the two-letter codes in CountryEnum.
 */
const val COLOMBIA_ID = 6L

/**
 * Body of the app init call (InitialData.APP_INIT_PATH). UserProvider.getMigrationData hands a
 * fresh one for each call; it carries no migrated user data, so it goes out as an empty object.
 */
class AppInitRequest
