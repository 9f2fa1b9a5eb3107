package com.renretix.logger.businesslogic.entities

/*
 *  Logger constans
 */

const val AND_INSTABUG_ENABLED = "and-instabug"
