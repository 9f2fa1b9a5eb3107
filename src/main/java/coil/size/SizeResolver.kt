package coil.size

/**
 * The size this view should be when loaded into memory.
 */
interface SizeResolver {

    /**
     * Return the size this view should be when loaded into memory.
     */
    suspend fun size(): Size

    companion object {
        /**
         * The function is named in capitals so that a call reads like a constructor, and the
         * suppression silences the naming warning.
         */
        @Suppress("FunctionName")
        inline operator fun invoke(size: Size): SizeResolver = object : SizeResolver {
            // The Size is captured once, and every call returns that same value without
            // suspending.
            override suspend fun size() = size
        }
    }
}
