/*
 * Value object for an ID3 "COMM" frame holding language, description and text, with field-wise
 * equals, hashCode and toString; text may be null, but language and description are dereferenced
 * directly, so they must not be.
 */
package unnamed;

import java.util.Objects;
import androidx.media3.extractor.metadata.id3.Id3Frame;

public final class CommentFrame extends Id3Frame {
    public final String description;
    public final String language;
    public final String text;

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class cls = obj.getClass();
                // Requires the exact CommentFrame class rather than instanceof, so only frames of
                // this class can compare equal.
                if (CommentFrame.class == cls) {
                    CommentFrame commentFrame = (CommentFrame) obj;
                    if (this.description.equals(commentFrame.description) && this.language.equals(commentFrame.language) && Objects.equals(this.text, commentFrame.text)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields as ((17 * 31 + language) * 31 + description) * 31 + text, with a null
        // text contributing 0, consistent with equals.
        int hashString = ((527 + this.language.hashCode()) * 31 + this.description.hashCode()) * 31;
        String text = this.text;
        return hashString + (text != null ? text.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.id + ": language=" + this.language + ", description=" + this.description + ", text=" + this.text;
    }
}
