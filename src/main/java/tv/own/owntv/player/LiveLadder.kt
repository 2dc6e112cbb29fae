package tv.own.owntv.player

import tv.own.owntv.core.player.EnginePreference

/**
 * The live playback fallback ladder: the steps a live stream is tried on, one after another,
 * until one plays. Each step is a rung (`LiveLadder$Rung`: an engine and a form of the stream,
 * HLS or MPEG-TS) with the stream's URL in that form. The engine preference orders the engines
 * (EXO_FIRST: ExoPlayer's rungs, then mpv's; MPV_FIRST the other way; EXO_ONLY and MPV_ONLY one
 * engine's); on each engine the stream's own form comes first, then the other form (an Xtream-style
 * live URL ending in .ts or .m3u8 switched to the other ending). A step whose URL the same engine
 * already had is left out, so a URL with no form of its own is tried once per engine.
 */
class LiveLadder(@JvmField val steps: List<Step>) {

    /** One step: [rung] and the stream's [url] in the rung's form. */
    data class Step(@JvmField val rung: `LiveLadder$Rung`, @JvmField val url: String)

    /** The index of the step being tried. */
    @JvmField var index = 0

    /** The step being tried; null once the ladder is spent. */
    val current: Step? get() = steps.getOrNull(index)

    /** Steps down after the current step failed: the next step, or null when none is left. */
    fun next(): Step? {
        if (index < steps.size) index++
        return current
    }

    companion object {
        /** Whether [url] (or its [manifestType]) is an HLS stream. */
        @JvmStatic
        fun isHls(url: String, manifestType: String?): Boolean {
            val type = manifestType?.lowercase().orEmpty()
            if (type.contains("hls") || type.contains("m3u8")) return true
            return url.substringBefore('?').substringBefore('#').endsWith(".m3u8", ignoreCase = true)
        }

        /** [url] in the HLS form ([hls]) or the MPEG-TS form; as it is when it names neither. */
        @JvmStatic
        fun urlFor(url: String, hls: Boolean): String {
            val cut = url.indexOfAny(charArrayOf('?', '#')).let { if (it < 0) url.length else it }
            val path = url.substring(0, cut)
            val rest = url.substring(cut)
            val base = when {
                path.endsWith(".m3u8", ignoreCase = true) -> path.dropLast(5)
                path.endsWith(".ts", ignoreCase = true) -> path.dropLast(3)
                else -> return url
            }
            return base + (if (hls) ".m3u8" else ".ts") + rest
        }

        /** The ladder of [url] under [preference]. */
        @JvmStatic
        fun of(preference: EnginePreference, url: String, manifestType: String?): LiveLadder {
            val engines = when (preference) {
                EnginePreference.EXO_FIRST -> listOf(false, true)
                EnginePreference.MPV_FIRST -> listOf(true, false)
                EnginePreference.EXO_ONLY -> listOf(false)
                EnginePreference.MPV_ONLY -> listOf(true)
            }
            val ownHls = isHls(url, manifestType)
            val steps = ArrayList<Step>()
            for (onMpv in engines) {
                for (hls in listOf(ownHls, !ownHls)) {
                    val rung = `LiveLadder$Rung`.entries.first { it.onMpv == onMpv && it.isHls == hls }
                    val formUrl = if (hls == ownHls) url else urlFor(url, hls)
                    if (steps.none { it.rung.onMpv == onMpv && it.url == formUrl }) steps.add(Step(rung, formUrl))
                }
            }
            return LiveLadder(steps)
        }

        /** The engine preference a source stores (its name), EXO_FIRST when it has none or an unknown one. */
        @JvmStatic
        fun preferenceOf(stored: String?): EnginePreference =
            EnginePreference.entries.firstOrNull { it.name == stored } ?: EnginePreference.EXO_FIRST
    }
}
