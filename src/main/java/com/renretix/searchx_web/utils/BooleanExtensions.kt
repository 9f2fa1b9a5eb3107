package com.renretix.searchx_web.utils

/** True only for a set true; null counts as false. */
fun Boolean?.isTrue(): Boolean = this == true

/** Whether [value] has turned false; null (not known yet) and true have not. */
fun untilFalse(value: Boolean?): Boolean = value == false
