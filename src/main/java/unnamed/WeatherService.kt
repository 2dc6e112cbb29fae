package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * The shell's weather (SettingsViewModel.summary): the saved location is looked up by name, then
 * its current weather is read, as WMO weather codes with a day/night flag (what WeatherInfo and
 * WeatherIconPainter hold), the temperature in the user's unit. The tree names no weather service; this one speaks the Open-Meteo
 * geocoding and forecast APIs, whose base URLs are settings of the constructor.
 */
class WeatherService(
    private val client: OkHttpClient,
    private val geocodingUrl: String = System.getProperty("owntv.weather.geocoding", "https://geocoding-api.open-meteo.com/v1/search"),
    private val forecastUrl: String = System.getProperty("owntv.weather.forecast", "https://api.open-meteo.com/v1/forecast"),
) : WeatherSource {
    override suspend fun summaryOf(connected: Boolean, location: String, fahrenheit: Boolean): WeatherInfo? {
        if (!connected || location.isBlank()) return null
        return withContext(Dispatchers.IO) {
            runCatching {
                val places = get(geocodingUrl.toHttpUrl().newBuilder()
                    .addQueryParameter("name", location.trim()).addQueryParameter("count", "1").build().toString())
                    .optJSONArray("results")
                val place = places?.optJSONObject(0) ?: return@runCatching null
                val current = get(forecastUrl.toHttpUrl().newBuilder()
                    .addQueryParameter("latitude", place.getDouble("latitude").toString())
                    .addQueryParameter("longitude", place.getDouble("longitude").toString())
                    .addQueryParameter("current_weather", "true").build().toString())
                    .getJSONObject("current_weather")
                // The service answers in Celsius; a Fahrenheit user gets F = C * 9 / 5 + 32.
                val celsius = current.getDouble("temperature").toFloat()
                WeatherInfo(if (fahrenheit) celsius * 9f / 5f + 32f else celsius, place.optString("name", location),
                    current.getInt("weathercode"), current.optInt("is_day", 1) == 1)
            }.getOrNull()
        }
    }

    private fun get(url: String): JSONObject =
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            check(response.isSuccessful) { "HTTP ${response.code}" }
            JSONObject(response.body!!.string())
        }
}
