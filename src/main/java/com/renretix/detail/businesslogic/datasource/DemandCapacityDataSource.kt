package com.renretix.detail.businesslogic.datasource

/**
 * Base for capacity checks; subclasses implement getCapacityFlag and share the cached fwfValue,
 * which stays null until set.
 */
abstract class DemandCapacityDataSource {

    /**
     * Value of FWF.
     *
     * Optional, null while the value is not known.
     */
    internal var fwfValue: Boolean? = null

    /**
     * Check if the capacity or the app are OFF
     *
     * @param onSuccess Main flow.
     */
    abstract fun getCapacityFlag(onSuccess: (capacityFlag: Boolean) -> Unit)
}
