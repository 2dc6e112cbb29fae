package unnamed

/**
 * The counts of the current minute, hour and day windows of RateLimiter, and when the day window
 * resets (epoch ms).
 */
data class RateQuota(val minute: Int, val hour: Int, val day: Int, val resetTsMs: Long)
