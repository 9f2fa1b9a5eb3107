/*
 * Holds one product's catalogue fields as an immutable value, with no behaviour beyond what a data
 * class generates.
 */
package com.renretix.productlist.businesslogic.entities

/**
 * Every property has a default, so Product() yields empty strings, zero numbers and false flags;
 * equality and copy() cover all nineteen properties, dates kept as strings.
 */
data class Product (
    val image: String = "",
    val modelVersion: Int = 0,
    val rating: Int = 0,
    val description: String = "",
    val index: Int = 0,
    val isPriceFrom: Boolean = false,
    val applyDiscount: Boolean = false,
    val hasCustomPhoto: Boolean = false,
    val enabled: Boolean = false,
    val lastUpdated: String = "",
    val dateCreated: String = "",
    val hidesPrice: Boolean = false,
    val integrationCode: String = "",
    val isDeleted: Boolean = false,
    val requiresAgeCheck: Boolean = false,
    val price: Double = 0.0,
    val name: String = "",
    val id: Long = 0L,
    val prescriptionBehaviour: String = ""
)
