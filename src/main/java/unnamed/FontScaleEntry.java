package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

/** One font scale's converter: toDp turns an sp value into dp, toSp the reverse. */
public final class FontScaleEntry {
    public final FontScaleConverter converter;

    public FontScaleEntry(FontScaleConverter converter) {
        this.converter = converter;
    }

    public float toDp(float sp) {
        return converter.convertSpToDp(sp);
    }

    public float toSp(float dp) {
        return converter.convertDpToSp(dp);
    }
}
