/*
 * A Function1 whose byte kind, set at construction, picks one small operation. The kinds cover
 * field readers for programmes, channels and pairs, an EPG duplicate purge, digit normalising,
 * file fingerprints, HLS media-line tests, configuration callbacks, and no-ops that return Unit.
 * Kinds 16 and 18 register further instances, of kinds 19 and 15, as callbacks. Any throwable is
 * passed on unchanged through rethrow.
 */
package unnamed;

import java.io.File;
import java.util.Locale;

public final class ValueExtractor implements Function1 {
    public final byte kind;

    /**
     * Any value not listed in invoke's switch, such as 29, takes the default branch, which
     * disables the given ConfigBuilder just as kind 28 does.
     */
    public ValueExtractor(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            byte kind = this.kind;
            boolean matched = true;
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0:
                    return unit;
                case 1:
                    {
                        SQLiteConnection connection = (SQLiteConnection) o;
                        // Drops overlapping programmes with the same title on a channel, keeping the longest one.
                        SQLiteStatement statement = connection.prepare("DELETE FROM epg_programmes WHERE id IN (SELECT a.id FROM epg_programmes a JOIN epg_programmes b ON a.epgChannelId = b.epgChannelId AND a.id <> b.id AND a.title = b.title AND a.startMs < b.stopMs AND b.startMs < a.stopMs AND ((b.stopMs - b.startMs) > (a.stopMs - a.startMs) OR ((b.stopMs - b.startMs) = (a.stopMs - a.startMs) AND b.id < a.id)))");
                        // When two rows last equally long, the row with the smaller id survives,
                        // because a is deleted when b.id < a.id. For example, ids 4 and 9 with the
                        // same title, overlap and length leave only 4.
                        int changed;
                        try {
                            // The DELETE runs in a single step. The changed-row count is read
                            // before closing, and the finally block closes the statement even when
                            // step throws.
                            statement.step();
                            changed = ConnectionUtils.getTotalChangedRows(connection);
                        } finally {
                            statement.close();
                        }
                        return changed;
                    }
                case 2:
                    return ((EpgProgrammeEntity) o).startMs;
                case 3:
                    return ((EpgProgrammeEntity) o).stopMs;
                case 4:
                    {
                        String s = ((NumericText) o).getText();
                        // Converts non-ASCII digits to ASCII before stripping leading zeros.
                        int i = 0;
                        while (i < s.length()) {
                            char charAt = s.charAt(i);
                            // ':' comes right after '9', so this tests for an ASCII digit. A
                            // string made only of ASCII digits is never rebuilt.
                            if ('0' <= charAt && charAt < ':') {
                                i++;
                                continue;
                            }
                            int length = s.length();
                            StringBuilder builder = new StringBuilder(length);
                            int length1 = s.length();
                            for (int i1 = 0; i1 < length1; i1++) {
                                char charAt1 = s.charAt(i1);
                                // Character.digit accepts any Unicode decimal digit in radix 10,
                                // and other characters are copied unchanged.
                                int digit = Character.digit(charAt1, 10);
                                if (digit >= 0) {
                                    charAt1 = Character.forDigit(digit, 10);
                                }
                                builder.append(charAt1);
                            }
                            s = builder.toString();
                            break;
                        }
                        // For example "٠٠٤٢" becomes "0042" and then "42". An empty string or one
                        // made only of zeros returns "0".
                        String trimmed = StringOps.trimStart(s, '0');
                        return trimmed.length() == 0 ? "0" : trimmed;
                    }
                case 5:
                    {
                        File file = (File) o;
                        // Produces name:length:lastModified; for a file that does not exist, named
                        // x, File returns 0 for both numbers, giving "x:0:0".
                        return file.getName() + ":" + file.length() + ":" + file.lastModified();
                    }
                case 6:
                    return unit;
                case 7:
                    return unit;
                case 8:
                    return ((ChannelEntity) o).sourceId;
                case 9:
                    return ((ChannelEntity) o).sortOrder;
                case 10:
                    // Locale.ROOT keeps the lowercasing independent of the device language, so
                    // rules such as the Turkish dotted i do not change the result.
                    return ((ChannelEntity) o).name.toLowerCase(Locale.ROOT);
                case 11:
                    return unit;
                case 12:
                    return unit;
                case 13:
                    return unit;
                case 14:
                    return unit;
                case 15:
                    {
                        ConfigEntry entry = (ConfigEntry) o;
                        int entryKind = entry.kind;
                        // Only entries of kind 5 or 6 are activated here, whereas kind 19
                        // activates every entry it is given.
                        if (entryKind == 5 || entryKind == 6) {
                            entry.active = true;
                        }
                        return unit;
                    }
                case 16:
                    {
                        ConfigBuilder builder = (ConfigBuilder) o;
                        // Registers a kind-19 extractor as the callback, so each entry it receives
                        // is activated.
                        builder.configure(new ValueExtractor((byte) 19));
                        return unit;
                    }
                case 17:
                    return unit;
                case 18:
                    {
                        ConfigBuilder builder = (ConfigBuilder) o;
                        // Registers a kind-15 extractor, which activates only entries of kind 5 or
                        // 6.
                        builder.configure(new ValueExtractor((byte) 15));
                        return unit;
                    }
                case 19:
                    {
                        ConfigEntry entry = (ConfigEntry) o;
                        entry.active = true;
                        return unit;
                    }
                case 20:
                    return ((FieldPair) o).second;
                case 21:
                    return ((FieldPair) o).first;
                case 22:
                    {
                        String s = (String) o;
                        return StringOps.trim(s).toString();
                    }
                case 23:
                    {
                        String s = (String) o;
                        // Picks out playlist lines that start with the HLS #EXT-X-MEDIA: tag.
                        return StringJvmOps.startsWith(s, "#EXT-X-MEDIA:", false);
                    }
                case 24:
                    {
                        String s = (String) o;
                        return StringOps.substringAfter(s, ':', s);
                    }
                case 25:
                    {
                        String s = (String) o;
                        // Yields true only when TYPE compares equal to AUDIO and a URI attribute
                        // is present. An audio line without a URI, or a line of another type,
                        // gives false.
                        return !StringJvmOps.equalsText(HlsAttributes.getAttribute(s, "TYPE"), "AUDIO") || HlsAttributes.getAttribute(s, "URI") == null ? false : matched;
                    }
                case 26:
                    {
                        String s = (String) o;
                        return HlsAttributes.getAttribute(s, "GROUP-ID");
                    }
                case 27:
                    return Converters.convert((InputValue) o);
                case 28:
                    {
                        ConfigBuilder builder = (ConfigBuilder) o;
                        builder.setEnabled(false);
                        return unit;
                    }
                default:
                    {
                        ConfigBuilder builder = (ConfigBuilder) o;
                        builder.setEnabled(false);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unchanged and unwrapped. rethrow itself
            // never returns, and its return type only lets the call follow the throw keyword.
            throw rethrow(thrown);
        }
    }

    /**
     * T is erased, so the cast does nothing at runtime and the original throwable object is the
     * one thrown.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
