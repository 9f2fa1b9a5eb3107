/*
 * Lists the two image kinds a slider click reports; each constant's toString gives the lowercase
 * text sent in tracking events.
 */
package com.renretix.pharma_product_detail.businesslogic.viewmodels

enum class ImageType {
    HEADER {
        override fun toString(): String {
            return "header"
        }
    },
    THUMBNAIL {
        override fun toString(): String {
            return "thumbnail"
        }
    };

    abstract override fun toString(): String
}
