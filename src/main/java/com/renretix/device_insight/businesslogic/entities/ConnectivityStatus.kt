/*
 * Gives each connection kind a BAD or GOOD rating: 2G, 3G and no network rate BAD, while both
 * unknown cases rate GOOD.
 */
package com.renretix.device_insight.businesslogic.entities

enum class ConnectivityStatus(val performance: Performance) {

    CELL_2G(Performance.BAD),
    CELL_3G(Performance.BAD),
    CELL_4G(Performance.GOOD),
    CELL_5G(Performance.GOOD),
    CELL_UNKNOWN(Performance.GOOD),
    WIFI(Performance.GOOD),
    NO_NETWORK(Performance.BAD),
    UNKNOWN(Performance.GOOD);

    enum class Performance { BAD, GOOD }
}
