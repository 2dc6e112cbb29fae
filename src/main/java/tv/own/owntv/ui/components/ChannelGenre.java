package tv.own.owntv.ui.components;

/**
 * The genre a live channel is grouped under; OTHER takes every channel no genre matches. The
 * constants are the ones ChannelGenreSwitchMap maps, in its order.
 */
public enum ChannelGenre {
    ADULT,
    SPORT,
    NEWS,
    RELIGIOUS,
    ANIME,
    KIDS,
    MUSIC,
    DOCUMENTARY,
    SCIFI,
    HORROR,
    ROMANCE,
    COMEDY,
    ACTION,
    DRAMA,
    ENTERTAINMENT,
    MOVIES,
    SERIES,
    OTHER
}
