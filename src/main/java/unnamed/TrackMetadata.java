package unnamed;

/** The track the media session shows: its title and artist (either may be null). */
public final class TrackMetadata {
    public final String title;
    public final String artist;

    public TrackMetadata(String title, String artist) {
        this.title = title;
        this.artist = artist;
    }
}
