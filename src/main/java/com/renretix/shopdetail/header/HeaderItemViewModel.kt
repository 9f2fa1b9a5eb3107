package com.renretix.shopdetail.header

import java.io.Serializable

/**
 * One discount item of the shop header. The menu keeps the header's list across restarts (its
 * saved state stores it under "discount_items_list"), so items are Serializable; nothing reads
 * their content.
 */
class HeaderItemViewModel : Serializable
