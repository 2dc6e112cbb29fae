package unnamed

import java.io.IOException

/** A guide refresh named source [sourceId], which is no longer stored. */
class SourceNotFoundException(@JvmField val sourceId: Long) : IOException("Source $sourceId not found")
