/*
 * An immutable weather reading (temperature, city, code, day flag) that is compared, hashed and
 * printed by its contents.
 */
package unnamed;

public final class WeatherInfo {
    public final String city;
    public final boolean isDay;
    public final float temperatureC;
    public final int weatherCode;

    public WeatherInfo(float temperatureC2, String city2, int weatherCode2, boolean isDay2) {
        // Rejects a null city before any field is assigned.
        city2.getClass();
        this.temperatureC = temperatureC2;
        this.city = city2;
        this.weatherCode = weatherCode2;
        this.isDay = isDay2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeatherInfo)) {
            return false;
        }
        WeatherInfo weatherInfo = (WeatherInfo) other;
        // Float.compare makes two NaN temperatures equal and 0.0 and -0.0 unequal, the opposite of
        // what == would give; city uses a null-tolerant equality.
        return Float.compare(this.temperatureC, weatherInfo.temperatureC) == 0 && kotlin.jvm.internal.Intrinsics.areEqual(this.city, weatherInfo.city) && this.weatherCode == weatherInfo.weatherCode && this.isDay == weatherInfo.isDay;
    }

    @Override
    public final int hashCode() {
        // Starts from the temperature's hash times 31, folds in city and then weatherCode, each
        // passed with 31 through DataClassFormat.hash, then adds the day flag's hash.
        return Boolean.hashCode(this.isDay) + DataClassFormat.hash(this.weatherCode, DataClassFormat.hash(this.city, Float.hashCode(this.temperatureC) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        float f = this.temperatureC;
        String str = this.city;
        int i = this.weatherCode;
        boolean z = this.isDay;
        return "WeatherInfo(temperatureC=" + f + ", city=" + str + ", weatherCode=" + i + ", isDay=" + z + ")";
    }
}
