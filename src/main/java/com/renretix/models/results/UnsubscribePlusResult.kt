/*
 * A result with no payload of its own, only the inherited WSResult status fields.
 */
package com.renretix.models.results

class UnsubscribePlusResult : WSResult()
