package com.renretix.new_verticals_home.services.apiclient

/**
 * Types of environment that can be used for services.
 */
public enum class NvEnvironmentType {
    /**
     * Mock environment that uses mock data.
     */
    MOCK,

    /**
     * "Dev" environment for the new verticals backend project.
     */
    DEV,

    /**
     * Production environment. Uses real data.
     */
    APP
}
