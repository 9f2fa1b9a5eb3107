package com.renretix.listadapters.viewholdermodels

/** One row of a detail list: a title and the value under it. */
data class SimpleDetailItem(val title: String?, val subtitle: String?)
