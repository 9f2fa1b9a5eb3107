/*
 * Holds the display data for a vertical product card, with the prices and the discount already
 * given as strings.
 */
package com.renretix.fenix.organisms

/**
 * Equality, hashCode and copy of this data class cover all eight properties, enablePlusTag
 * included.
 */
public data class FenixProductCardVerticalUIModel(public val title: String,
                                                  public val originalPrice: String?,
                                                  public val finalPrice: String,
                                                  public val enablePlusTag: Boolean = false,
                                                  public val discountPercent: String? = null,
                                                  public val hasConfiguration: Boolean = false,
                                                  public val imageUrl: String? = null,
                                                  public val placeHolderDrawable: Int? = null) {

    /**
     * This constructor takes no enablePlusTag and passes false for it. A null or String fourth
     * positional argument can only match this constructor, since the primary one expects a Boolean
     * there.
     */
    public constructor(
        title: String,
        originalPrice: String?,
        finalPrice: String,
        discountPercent: String? = null,
        hasConfiguration: Boolean = false,
        imageUrl: String? = null,
        placeHolderDrawable: Int? = null
    ) : this(title, originalPrice, finalPrice, false, discountPercent, hasConfiguration, imageUrl, placeHolderDrawable)
}
