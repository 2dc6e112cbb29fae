package unnamed

/**
 * The guide of one channel around a given time (ProgrammeWindowLoader): the programme on air and
 * the one after it. At least one of them is set.
 */
data class EpgData(
    @JvmField val current: EpgEvent?,
    @JvmField val next: EpgEvent?,
)
