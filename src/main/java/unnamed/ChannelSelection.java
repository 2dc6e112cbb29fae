package unnamed;

/**
 * What SettingsComponents3.ChannelSelectionPanel shows as chosen: the chosen item of its list
 * (null: none). The first commit's caller of the panel (ScreenContentLambda kind 7, kept out of
 * the build) passes its panel state here.
 */
public final class ChannelSelection {
    public final Object selected;

    public ChannelSelection(Object selected) {
        this.selected = selected;
    }
}
