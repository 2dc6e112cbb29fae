/*
 * Runs one of two behaviours chosen by variant. Variants 0 and 1 run identical steps: they build
 * Compose change flags for a tag, a playlist and a value supplier, then either render
 * TagPlaylistContent or skip to the group end. Any other variant sends the selected slice of a
 * text to one chosen activity through a PROCESS_TEXT intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

public final class ProcessTextLambda implements FiveArgFunction {
    public final byte variant;

    public ProcessTextLambda(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        int dirty;
        switch (this.variant) {
            case 0:
                Tag tag = (Tag) p1;
                Playlist playlist = (Playlist) p2;
                ValueSupplier2 valueSupplier2 = (ValueSupplier2) p3;
                UiComposer composer = (UiComposer) p4;
                int intValue = (Integer) p5;
                // Marks which arguments changed since the last composition
                if ((intValue & 6) == 0) {
                    // The bits under mask 6 hold the tag's known state. Only when they are unset
                    // is the composer asked, by instance if bit 8 is set, giving 4 for changed or
                    // 2 for unchanged.
                    dirty = (((intValue & 8) == 0 ? composer.changed(tag) : composer.changedInstance(tag)) ? 4 : 2) | intValue;
                } else {
                    dirty = intValue;
                }
                if ((intValue & 48) == 0) {
                    // The playlist follows the same scheme: mask 48, instance flag 64, result 32
                    // or 16.
                    dirty |= ((intValue & 64) == 0 ? composer.changed(playlist) : composer.changedInstance(playlist)) ? 32 : 16;
                }
                if ((intValue & 384) == 0) {
                    // The supplier is always compared by instance, giving 256 or 128.
                    dirty |= composer.changedInstance(valueSupplier2) ? 256 : 128;
                }
                // Example: incoming 1024 with all three unchanged gives 1170, so the second
                // argument is false. Incoming 0 with the same inputs gives 146, which never equals
                // 1170.
                if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
                    // Masking with 1022 keeps bits 1 to 9 and drops bit 0 and bit 10.
                    TagPlaylistContent.render(tag, playlist, valueSupplier2, composer, dirty & 1022);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                Tag tag2 = (Tag) p1;
                Playlist playlist2 = (Playlist) p2;
                ValueSupplier2 valueSupplier22 = (ValueSupplier2) p3;
                UiComposer composer2 = (UiComposer) p4;
                int intValue2 = (Integer) p5;
                if ((intValue2 & 6) == 0) {
                    dirty = (((intValue2 & 8) == 0 ? composer2.changed(tag2) : composer2.changedInstance(tag2)) ? 4 : 2) | intValue2;
                } else {
                    dirty = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= ((intValue2 & 64) == 0 ? composer2.changed(playlist2) : composer2.changedInstance(playlist2)) ? 32 : 16;
                }
                if ((intValue2 & 384) == 0) {
                    dirty |= composer2.changedInstance(valueSupplier22) ? 256 : 128;
                }
                if (composer2.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
                    TagPlaylistContent.render(tag2, playlist2, valueSupplier22, composer2, dirty & 1022);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                Context context = (Context) p1;
                ResolveInfo info = (ResolveInfo) p2;
                boolean readOnly = (Boolean) p3;
                CharSequence text = (CharSequence) p4;
                // p5 carries a packed selection, and its start and end pick the text sent as the
                // PROCESS_TEXT extra.
                long selection = ((SelectionUtils) p5).packed;
                String selectedText = text.subSequence(SelectionUtils.start(selection), SelectionUtils.end(selection)).toString();
                Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
                ActivityInfo activityInfo = info.activityInfo;
                // Taking the class name from the ResolveInfo sends the intent to exactly that
                // activity.
                Intent intent2 = intent.setClassName(activityInfo.packageName, activityInfo.name);
                intent2.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
                context.startActivity(intent2);
                return UnitValue.INSTANCE;
        }
    }
}
