/*
 * Scores one text track for selection from its format, the selection parameters and the given
 * languages. All scores are computed once in the constructor. compareTrack ranks two tracks by a
 * fixed sequence of keys, and getPriority exposes a 0-or-1 selectionScore. isCompatible always
 * returns false.
 */
package unnamed;

public final class TrackScore extends TrackInfo implements Comparable {
    public final boolean isSupported;
    public final boolean isDefault;
    public final boolean isForced;
    public final int languageIndex;
    public final int languageScore;
    public final int roleScore;
    public final boolean hasCaptionRole;
    public final int preferredRoleScore;
    public final int selectedLanguageScore;
    public final int selectionScore;

    @Override
    public final int getPriority() {
        return this.selectionScore;
    }

    @Override
    public final boolean isCompatible(TrackInfo other) {
        return false;
    }

    public final int compareTrack(TrackScore other) {
        NaturalOrder forward = NaturalOrder.FORWARD;
        NaturalOrder reverse = NaturalOrder.REVERSE;
        // Keys are compared in this order: support, then language index in reverse natural order,
        // language score, role score, preferred-role index in reverse order, default flag, forced
        // flag, and selected-language score. The forced flag is compared in reverse order when the
        // language matched and in natural order otherwise.
        CompareChain chain = CompareChain.ACTIVE
                .compareBooleans(this.isSupported, other.isSupported)
                .compareWith(this.languageIndex, other.languageIndex, reverse)
                .compare(this.languageScore, other.languageScore)
                .compare(this.roleScore, other.roleScore)
                .compareWith(this.preferredRoleScore, other.preferredRoleScore, reverse)
                .compareBooleans(this.isDefault, other.isDefault)
                .compareWith(this.isForced, other.isForced, this.languageScore != 0 ? reverse : forward)
                .compare(this.selectedLanguageScore, other.selectedLanguageScore);
        // The caption-role tie-break, compared reversed, applies only when roleScore is 0.
        return (this.roleScore == 0 ? chain.compareBooleansReversed(this.hasCaptionRole, other.hasCaptionRole) : chain).result();
    }

    @Override
    public final int compareTo(Object that) {
        return compareTrack((TrackScore) that);
    }

    public TrackScore(int rendererIndex, TrackGroupInfo trackGroup, int trackIndex, SelectionParameters parameters, int supportLevel, String selectedLanguage, String preferredLanguage) {
        super(rendererIndex, trackGroup, trackIndex);
        int score = 0;

        this.isSupported = SupportFlags.isSupported(supportLevel, false);
        int maskedSelectionFlags = this.format.selectionFlags;
        FixedList textLanguages = parameters.textLanguages;
        // Bit 1 of the selection flags sets isDefault and bit 2 sets isForced.
        this.isDefault = (maskedSelectionFlags & 1) != 0;
        this.isForced = (maskedSelectionFlags & 2) != 0;

        FixedList languageLabels;
        // A given preferredLanguage is the only candidate. Otherwise the configured text languages
        // are used, or a single empty string when there are none.
        if (preferredLanguage != null) {
            languageLabels = FixedList.of(preferredLanguage);
        } else if (textLanguages.isEmpty()) {
            languageLabels = FixedList.of("");
        } else {
            languageLabels = textLanguages;
        }

        // Find the first preferred language the format matches.
        int languageIndex = 0;
        int bestLanguageScore;
        while (true) {
            // No match leaves languageIndex at Integer.MAX_VALUE and a score of 0. Example: with
            // candidates en and fr, scores of 0 and 3 give index 1 and score 3.
            if (languageIndex >= languageLabels.size()) {
                bestLanguageScore = 0;
                languageIndex = Integer.MAX_VALUE;
                break;
            }
            bestLanguageScore = TrackSelector.scoreLanguage(this.format, (String) languageLabels.get(languageIndex), false);
            if (bestLanguageScore > 0) {
                break;
            }
            languageIndex++;
        }
        this.languageIndex = languageIndex;
        this.languageScore = bestLanguageScore;

        // 1088 is 0x440, the same mask that sets hasCaptionRole. Without a preferred language the
        // mask is 0, so roleScore ends up 0.
        int preferredRoleFlags = preferredLanguage != null ? 1088 : 0;
        int roleFlags = this.format.roleFlags;
        FormatOrdering ordering = TrackSelector.FORMAT_ORDER;
        // Example: with mask 0x440, role flags 0x440 score Integer.MAX_VALUE, while role flags
        // 0x40 score a bitCount of 1.
        if (roleFlags != 0 && roleFlags == preferredRoleFlags) {
            this.roleScore = Integer.MAX_VALUE;
        } else {
            this.roleScore = Integer.bitCount(preferredRoleFlags & roleFlags);
        }

        MediaFormat format = this.format;
        this.hasCaptionRole = (0x440 & format.roleFlags) != 0;
        this.preferredRoleScore = TrackSelector.findPreferredIndex(format, parameters.textRoles);

        // When selectedLanguage normalizes to null, scoreLanguage receives true as its third
        // argument.
        boolean isUndetermined = TrackSelector.normalizeLanguage(selectedLanguage) == null;
        this.selectedLanguageScore = TrackSelector.scoreLanguage(this.format, selectedLanguage, isUndetermined);

        // The track qualifies if any one of these conditions holds.
        if (this.languageScore > 0
                || (textLanguages.isEmpty() && this.roleScore > 0)
                || (textLanguages.isEmpty() && this.preferredRoleScore != Integer.MAX_VALUE)
                || this.isDefault
                || (this.isForced && this.selectedLanguageScore > 0)) {
            score = 1;
        }

        // selectionScore is 1 only when the track qualifies and is supported under
        // parameters.allowExceedingCapabilities; getPriority returns this value.
        this.selectionScore = (SupportFlags.isSupported(supportLevel, parameters.allowExceedingCapabilities) && score != 0) ? 1 : 0;
    }
}
