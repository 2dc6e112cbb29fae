package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 2: the mediaapp:// links MainActivity parses at onCreate and onNewIntent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkTest {
    private static NavRequest parse(String link) {
        return OwnTvUris.parseOwnTvUri(Uri.parse(link));
    }

    @Test
    public void linksBecomeRequestsAndBadPartsBecomeNull() {
        assertEquals(new MovieRequest(3L, null, "Film", 42L),
                parse("mediaapp://play/movie?sourceId=3&remoteId=%20%20&name=%20Film%20&itemId=42"));
        assertEquals(new LiveNavRequest(null, "101", null, null),
                parse("mediaapp://play/live?sourceId=x&remoteId=101"));
        assertEquals(new EpisodeRequest(5L, "s9", "Show", "e1", 2, null, 7L, null),
                parse("mediaapp://play/episode?seriesSourceId=5&seriesRemoteId=s9&seriesName=Show&episodeRemoteId=e1&season=2&episode=two&seriesId=7"));
        assertSame(OpenLiveRequest.INSTANCE, parse("mediaapp://open/live"));
        assertNull(parse("mediaapp://open/movies"));
        assertNull(parse("https://play/movie?sourceId=3"));
        assertNull(OwnTvUris.parseOwnTvUri(null));
    }
}
