/*
 * A no-argument callback that writes the stored ChannelEntity into two MutableStates according to
 * the kind byte fixed at construction. Every branch writes selected before preview. As a result,
 * preview may end up holding the entity, the entity's id or null, depending on the kind.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction3 implements Function0 {
    public final byte variant;
    public final ChannelEntity item;
    public final MutableState selectedState;
    public final MutableState previewState;

    public StateUpdateAction3(ChannelEntity channelEntity, MutableState selected, MutableState preview, byte kind) {
        this.variant = kind;
        this.item = channelEntity;
        this.selectedState = selected;
        this.previewState = preview;
    }

    @Override
    public final Object invoke() {
        byte kind = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState preview = this.previewState;
        MutableState selected = this.selectedState;
        ChannelEntity channelEntity = this.item;
        // Kinds 0 and 1 clear the selection and preview the entity. Kind 2 selects it and previews
        // its id. Kinds 3, 4, 5 and any other value select it and clear the preview.
        switch (kind) {
            case 0:
                selected.setValue(null);
                preview.setValue(channelEntity);
                break;
            case 1:
                selected.setValue(null);
                preview.setValue(channelEntity);
                break;
            case 2:
                selected.setValue(channelEntity);
                // Reading id dereferences the entity, so a null item throws here after selected
                // has already been set to null.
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
