/*
 * Reports through isProd whether the running build counts as production.
 */
package com.renretix.useraccount.v2.domain.service

interface BuildInfoProvider {

    fun isProd(): Boolean
}
