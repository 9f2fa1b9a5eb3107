/*
 * Adds a bookmark to one item by passing its id unchanged to the bookmark repository's markItem.
 */
package com.renretix.detail.businesslogic.usecases

import com.renretix.detail.businesslogic.repository.BookmarkRepository

class AddBookmarkItemUseCase(private val bookmarkRepository: BookmarkRepository) {
    suspend operator fun invoke(itemId: String) {
        bookmarkRepository.markItem(itemId)
    }
}
