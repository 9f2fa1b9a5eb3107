/*
 * Outcome of a photo edit: Success carries a url string, and Failed carries a MyAccountError.
 */
package com.renretix.my_account.repositories

import com.renretix.my_account.services.error.MyAccountError

sealed class EditPhotoResult {
    class Success(val url : String) : EditPhotoResult()
    class Failed(val error: MyAccountError) : EditPhotoResult()
}
