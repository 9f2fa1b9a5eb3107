/*
 * Decides whether a product still needs a prescription photo. It returns true only when
 * prescriptionBehaviour equals the name MANDATORY and no image has been uploaded. A null, NO,
 * OPTIONAL or any other value gives false.
 */
package com.renretix.prescription

import com.renretix.models.models.shopping.product.MenuProduct

class PrescriptionValidationHelper {

    companion object {
        fun requirePrescriptionCheck(menuProduct: MenuProduct): Boolean {
            if (menuProduct.prescriptionBehaviour == null) {
                return false
            }

            return if (menuProduct.prescriptionBehaviour == PHOTO_UPLOAD_TYPE.MANDATORY.toString()) {
                !menuProduct.isImageUploaded
            } else {
                false
            }
        }

        enum class PHOTO_UPLOAD_TYPE {
            NO, OPTIONAL, MANDATORY
        }
    }
}
