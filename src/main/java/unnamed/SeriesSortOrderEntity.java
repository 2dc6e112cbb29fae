/*
 * Immutable record of a profile's ordering choice for one series: whether seasons and whether
 * episodes are listed in descending order, plus a row id. Equality, hashing and the text form
 * cover all five fields. Two records for the same profile and series with different ids are
 * therefore not equal.
 */
package unnamed;

public final class SeriesSortOrderEntity {
  /**
   * Unlike the other fields, id has no getter and is read directly.
   */
  public final long id;
  public final long profileId;
  public final long seriesId;
  public final boolean seasonsDescending;
  public final boolean episodesDescending;

  public SeriesSortOrderEntity(long id, long profileId, long seriesId, boolean seasonsDescending, boolean episodesDescending) {
    this.id = id;
    this.profileId = profileId;
    this.seriesId = seriesId;
    this.seasonsDescending = seasonsDescending;
    this.episodesDescending = episodesDescending;
  }

  public boolean isEpisodesDescending() {
    return this.episodesDescending;
  }

  public long getProfileId() {
    return this.profileId;
  }

  public boolean isSeasonsDescending() {
    return this.seasonsDescending;
  }

  public long getSeriesId() {
    return this.seriesId;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof SeriesSortOrderEntity)) {
      return false;
    } else {
      SeriesSortOrderEntity other = (SeriesSortOrderEntity) obj;
      if (this.id != other.id) {
        return false;
      } else if (this.profileId != other.profileId) {
        return false;
      } else if (this.seriesId != other.seriesId) {
        return false;
      } else if (this.seasonsDescending != other.seasonsDescending) {
        return false;
      } else {
        return this.episodesDescending == other.episodesDescending;
      }
    }
  }

  public int hashCode() {
    // Combines the five field hashes with a factor of 31. Boolean.hashCode gives 1231 for true and
    // 1237 for false, so zero ids with both flags false hash to 1237 * 31 + 1237 = 39584.
    return (((Long.hashCode(this.id)
        * 31 + Long.hashCode(this.profileId)) * 31
        + Long.hashCode(this.seriesId)) * 31
        + Boolean.hashCode(this.seasonsDescending)) * 31
        + Boolean.hashCode(this.episodesDescending);
  }

  public String toString() {
    // Produces text such as SeriesSortOrderEntity(id=1, profileId=2, seriesId=3,
    // seasonsDescending=false, episodesDescending=true).
    StringBuilder builder = (new StringBuilder()).append("SeriesSortOrderEntity(id=");
    long value = this.id;
    builder = builder.append(value).append(", profileId=");
    value = this.profileId;
    builder = builder.append(value).append(", seriesId=");
    value = this.seriesId;
    return builder.append(value).append(", seasonsDescending=")
      .append(this.seasonsDescending).append(", episodesDescending=")
      .append(this.episodesDescending).append(")").toString();
  }
}
