package com.renretix.dish_stories.businesslogic.exceptions

/** The BFF answered no collection to show. */
class CollectionMapperException(message: String) : Exception(message)

/** The BFF's dish stories call failed. */
class DishServiceException(message: String) : Exception(message)
