/*
 * Removes the bookmark from one item by passing its id unchanged to the bookmark repository's
 * unmarkItem.
 */
package com.renretix.detail.businesslogic.usecases

import com.renretix.detail.businesslogic.repository.BookmarkRepository

class DeleteBookmarkItemUseCase(private val bookmarkRepository: BookmarkRepository) {
    suspend operator fun invoke(itemId: String) {
        bookmarkRepository.unmarkItem(itemId)
    }
}
