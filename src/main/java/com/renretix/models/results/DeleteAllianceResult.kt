/*
 * Adds no members to WSResult, so only the type itself distinguishes this result.
 */
package com.renretix.models.results

class DeleteAllianceResult : WSResult()
