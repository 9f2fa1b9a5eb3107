package com.renretix.fwf.businesslogic.managers

import android.app.Application

/**
 * Exposed methods to handle Fun with flag features.
 * It allows to set user data and check if an attribute exists or has a value.
 */
interface FwfManagerInterface {
    /**
     * Initialize library
     * @param application
     */
    fun init(application: Application)
    /**
     * Set user id
     */
    fun setUserId(userId: Long?)
    /**
     * Set user email
     */
    fun setUserEmail(userEmail: String?)
    /**
     * Set user attribute by key
     */
    fun setUserAttribute(attributeName: String, value: Any?)
    /**
     * Set user attribute map
     */
    fun setUserAttributes(attributes: Map<String, Any>?)

    /**
     * Set a context attribute (such as the country) by key
     */
    fun updateContextAttribute(value: Any?, attributeName: String)

    /**
     * Check if value exist
     */
    fun hasUserValue(attributeName: String, value: Any?): Boolean

    /**
     * Check if attribute exist
     */
    fun hasUserAttribute(attributeName: String): Boolean

}
