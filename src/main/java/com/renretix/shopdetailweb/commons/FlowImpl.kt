/*
 * Declares FlowImpl as a bodyless class that holds no state and defines no members.
 */
package com.renretix.shopdetailweb.commons

class FlowImpl
