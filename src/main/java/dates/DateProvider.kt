package dates

/** The current time, for the joker's countdowns. */
interface DateProvider {
    fun currentTimeMillis(): Long
}

/** The device's clock. */
class DateProviderImpl : DateProvider {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
