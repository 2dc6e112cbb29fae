/*
 * Holds fixed channel orderings for audio with 3, 5, 6 and 7 channels, and parses Vorbis comment
 * strings into a MetadataBundle. Each KEY=value string becomes a CommentEntry, except
 * METADATA_BLOCK_PICTURE values, which are Base64-decoded and parsed as an AttachedPicture.
 * Malformed strings are logged and skipped instead of stopping the parse.
 */
package unnamed;

import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

public abstract class VorbisParser
{
    public static final ChannelOrder channelMap3 = new ChannelOrder( 3, new int[] { 0, 2, 1 } );
    public static final ChannelOrder channelMap5 = new ChannelOrder( 5, new int[] { 0, 2, 1, 3, 4 } );
    public static final ChannelOrder channelMap6 = new ChannelOrder( 6, new int[] { 0, 2, 1, 5, 3, 4 } );
    public static final ChannelOrder channelMap6Alt = ChannelOrder.create( 2, 1, 6, 5, 3, 4 );
    public static final ChannelOrder channelMap7 = ChannelOrder.create( 2, 1, 7, 5, 6, 3, 4 );

    public static MetadataBundle parseVorbisComments( List list )
    {
        ArrayList entries = new ArrayList();
        for ( int i = 0; i < list.size(); i++ )
        {
            String comment = (String) list.get( i );
            String label = AudioUtil.label;
            // A limit of 2 splits only at the first '=', so "TITLE=a=b" gives key TITLE and value
            // "a=b", and a string with no '=' yields one part and is skipped.
            String[] parts = comment.split( "=", 2 );
            if ( parts.length != 2 )
            {
                EmptyState3.warn( "Failed to parse Vorbis comment: ".concat( comment ) );
            }
            else if ( parts[ 0 ].equals( "METADATA_BLOCK_PICTURE" ) )
            {
                try
                {
                    // Flag 0 is Base64.DEFAULT. Bad Base64 throws IllegalArgumentException, a
                    // RuntimeException, so it is caught below along with picture parse errors, and
                    // only that one entry is lost.
                    byte[] bytes = Base64.decode(
                            parts[ 1 ],
                            0
                    );
                    entries.add( AttachedPicture.parse(
                            new BinaryInput( bytes )
                    ) );
                }
                catch ( RuntimeException e )
                {
                    EmptyState3.warnWithError( "Failed to parse vorbis picture", e );
                }
            }
            else
            {
                entries.add( new CommentEntry( parts[ 0 ], parts[ 1 ] ) );
            }
        }
        // Returns null, not an empty bundle, when the list is empty or no entry could be parsed.
        return entries.isEmpty() ? null : new MetadataBundle( entries );
    }
}
