/*
 * Builder helpers for a TV preview program: copy gives the builder's own values object to a new
 * PreviewProgram, so setter calls made after copy also show in that copy.
 */
package unnamed;

import androidx.tvprovider.media.tv.PreviewProgram;

public final class ProgramValuesCopy extends ProgramValuesBuilder {
    public final PreviewProgram copy() {
        PreviewProgram programValues = new PreviewProgram();
        programValues.values = this.values;
        return programValues;
    }

    public final void setChannelId(long v) {values.put("channel_id", v);}

    public final void setWeight(int v) {values.put("weight", v);}
}
