package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.guidetv.app.direct.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of the guide's empty-state surface button (EpgEmptyStateContent mode 0; the first
 * commit calls it but does not carry it): the empty-guide title over the add-a-guide description
 * (as mode 1 draws them), one text in the scheme's primary text colour (fd4.i). Kind 0 is the only kind its caller builds.
 */
public final class EmptyStateBody implements Function3 {
    public final fd4 data;
    public final byte kind;

    public EmptyStateBody(fd4 data, byte kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        ((BoxScope) scope).getClass();
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if ((flags & 17) != 16 || !composer.getSkipping()) {
            Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
            String title = StringResources_androidKt.stringResource(R.string.content_epg_empty, composer, 0);
            String description = StringResources_androidKt.stringResource(R.string.content_epg_add_description, composer, 0);
            // The box stacks its children, so the two lines are one text.
            MaterialTextKt.materialText(title + "\n" + description, null, data.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, typography.getBodyMedium(), 65530, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
