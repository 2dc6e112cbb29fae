package unnamed;

public final class StateUpdateAction3 implements h42 {
    public final byte variant;
    public final ChannelEntity item;
    public final x14 selectedState;
    public final x14 previewState;

    public StateUpdateAction3(ChannelEntity channelEntity, x14 selected, x14 preview, byte kind) {
        this.variant = kind;
        this.item = channelEntity;
        this.selectedState = selected;
        this.previewState = preview;
    }

    @Override
    public final Object a() {
        byte kind = this.variant;
        id7 unit = id7.a;
        x14 preview = this.previewState;
        x14 selected = this.selectedState;
        ChannelEntity channelEntity = this.item;
        // Kinds 0 and 1 clear the selection and preview the entity. Kind 2 selects the entity and
        // previews only its id. Kinds 3 to 5 and any other byte select the entity and clear the
        // preview.
        switch (kind) {
            case 0:
                // Selection is written before preview in every branch, so observers of both see
                // the selection change first.
                selected.setValue(null);
                preview.setValue(channelEntity);
                break;
            case 1:
                selected.setValue(null);
                preview.setValue(channelEntity);
                break;
            case 2:
                selected.setValue(channelEntity);
                // The preview receives the id here, not the entity. Readers of previewState must
                // handle both kinds of value.
                preview.setValue(channelEntity.id);
                break;
            case 3:
                selected.setValue(channelEntity);
                preview.setValue(null);
                break;
            case 4:
                selected.setValue(channelEntity);
                preview.setValue(null);
                break;
            case 5:
                selected.setValue(channelEntity);
                preview.setValue(null);
                break;
            default:
                selected.setValue(channelEntity);
                preview.setValue(null);
                break;
        }
        return unit;
    }
}
