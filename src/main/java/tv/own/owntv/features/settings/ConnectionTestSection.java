package tv.own.owntv.features.settings;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.guidetv.app.direct.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import unnamed.AccountCheckResult;
import unnamed.AccountError;
import unnamed.AccountExpired;
import unnamed.AccountInvalid;
import unnamed.AccountStatus;
import unnamed.ComposeUtilsKt2;
import unnamed.LayoutElements;
import unnamed.MaterialTextKt;
import unnamed.NodeUpdater;
import unnamed.SourceEntity;
import unnamed.SourcesSettingsKt;
import unnamed.StateEqualityPolicy;
import unnamed.ThemeColors2;
import unnamed.fd4;

/**
 * A source's account test result (SettingsScreensKt.ConnectionTestResult), in a class of its own:
 * the rest of SettingsScreensKt does not compile yet, and this copy of the method's text names the
 * served library's classes and the tree's classes where the first commit's names are missing: the
 * test results ConnectionOk / ConnectionAuthFailed / ConnectionExpired / ConnectionUnreachable are
 * the account checks AccountStatus / AccountInvalid / AccountExpired / AccountError (expiresAt =
 * expiryMs), the stored connection limit (maxConnections, probedAt) is the source's own
 * (SourceEntity.maxConnections, maxConnectionsProbedAt), the theme colours are fd4 (primary text i,
 * secondary j; the error colour is material3's), the typography's body/bodySmall are material3's
 * bodyMedium/bodySmall, the column node is emitted as AboutSection emits its own, the list builder
 * is an ArrayList, and the unused label list (ConnectionTestLabels.ALL) is left out. Its restart
 * block is the small class at the bottom. SettingsScreensKt keeps the first commit's text.
 */
public final class ConnectionTestSection {
    private ConnectionTestSection() {
    }

    public static final void ConnectionTestResult(AccountCheckResult result, SourceEntity limit, Composer composer,
            int changed) {
        composer.startRestartGroup(1158478475);
        int dirty = changed | (composer.changed(result) ? 4 : 2) | (composer.changed(limit) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            fd4 colors = (fd4) composer.consume(ThemeColors2.defaultScheme);
            Resources resources = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutElements.spacedBy(8.0F),
                    Alignment.Companion.getStart(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer boxedKeyHash = keyHash;
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            NodeUpdater.applyBlock(composer, StateEqualityPolicy.keyHashUpdater);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
            resources.getClass();
            result.getClass();
            boolean ok = result instanceof AccountStatus;
            AccountInvalid authFailed = AccountInvalid.INSTANCE;
            String headline;
            if (ok) {
                headline = resources.getString(R.string.settings_sources_test_ok);
                headline.getClass();
            } else if (result.equals(authFailed)) {
                headline = resources.getString(R.string.settings_sources_test_auth);
                headline.getClass();
            } else if (result instanceof AccountExpired) {
                headline = resources.getString(R.string.settings_sources_test_expired);
                headline.getClass();
            } else {
                // Results other than ok, auth failed, expired or unreachable stop drawing at this
                // point.
                if (!(result instanceof AccountError)) {
                    throw new NoWhenBranchMatchedException();
                }
                headline = resources.getString(R.string.settings_sources_test_unreachable);
                headline.getClass();
            }
            TextStyle headlineStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            // Only a successful result uses the primary text colour. Every failure headline is
            // drawn in the error colour.
            MaterialTextKt.materialText(headline, null, ok ? colors.i : SourcesSettingsKt.errorColor(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, 0, 0L, 0, false,
                    0, 0, null, headlineStyle, 65530, composer, 0, 0);
            composer.startReplaceGroup(-403943593);
            String expiryDate = null;
            AccountStatus success;
            if (ok) {
                success = (AccountStatus) result;
            } else {
                success = null;
            }
            Number expiresAt;
            // The expiry time comes from a successful result first. If that is missing, it comes
            // from an expired result, and otherwise it stays null.
            if (success == null || (expiresAt = success.expiryMs) == null) {
                AccountExpired expired;
                if (result instanceof AccountExpired) {
                    expired = (AccountExpired) result;
                } else {
                    expired = null;
                }
                if (expired != null) {
                    expiresAt = expired.expiresAt;
                } else {
                    expiresAt = null;
                }
            }
            List lines = new ArrayList();
            if (success != null) {
                String status = success.status;
                // A blank status counts as missing and adds no line.
                if (status != null) {
                    if (StringsKt.isBlank(status)) {
                        status = null;
                    }
                    if (status != null) {
                        String line = resources.getString(R.string.settings_sources_test_status, status);
                        line.getClass();
                        lines.add(line);
                    }
                }
            }
            if (success != null && success.trial) {
                String line = resources.getString(R.string.settings_sources_test_trial);
                line.getClass();
                lines.add(line);
            }
            // Unreachable and auth-failed results get no expiry line at all. Every other result
            // gets either a date or the "no expiry" line.
            if (!(result instanceof AccountError) && result != authFailed) {
                expiry: {
                    // A non-blank expiry text from the server wins over formatting expiresAt.
                    if (success != null) {
                        String text = success.expiryText;
                        if (text != null) {
                            if (StringsKt.isBlank(text)) {
                                text = null;
                            }
                            if (text != null) {
                                expiryDate = text;
                                break expiry;
                            }
                        }
                    }
                    if (expiresAt != null) {
                        long millis = expiresAt.longValue();
                        // expiresAt is read as epoch milliseconds and formatted with the MEDIUM
                        // date style (2) in the default locale.
                        expiryDate = DateFormat.getDateInstance(2).format(new Date(millis));
                        expiryDate.getClass();
                    }
                }
                String line;
                if (expiryDate == null || (line = resources.getString(R.string.settings_sources_expiry, expiryDate)) == null) {
                    line = resources.getString(R.string.settings_sources_test_expiry_none);
                    line.getClass();
                }
                lines.add(line);
            }
            int maxConnections;
            // maxConnections of 0 or less counts as unknown, and the limit argument is used
            // instead.
            if (success != null && (maxConnections = success.maxConnections) > 0) {
                int active = success.activeConnections;
                String line;
                // A negative active count is not shown, so only the maximum is printed.
                if (active >= 0) {
                    line = resources.getString(R.string.settings_sources_test_connections, Integer.valueOf(active),
                            Integer.valueOf(maxConnections));
                } else {
                    line = resources.getString(R.string.settings_sources_test_connections_max,
                            Integer.valueOf(maxConnections));
                }
                line.getClass();
                lines.add(line);
            } else if (limit != null) {
                int limitMax = limit.maxConnections;
                if (limitMax > 0) {
                    String line = resources.getString(R.string.settings_sources_test_connections_max,
                            Integer.valueOf(limitMax));
                    line.getClass();
                    lines.add(line);
                } else if (limit.maxConnectionsProbedAt > 0L && limitMax <= 0) {
                    String line = resources.getString(R.string.settings_sources_probe_unknown);
                    line.getClass();
                    lines.add(line);
                }
            }
            // Lines are drawn in the order they were added: status, trial, expiry, connections.
            ListIterator iterator = lines.listIterator(0);
            while (true) {
                ListIterator lineIterator = iterator;
                if (!lineIterator.hasNext()) {
                    break;
                }
                String line = (String) lineIterator.next();
                TextStyle lineStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                MaterialTextKt.materialText(line, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                        lineStyle, 65530, composer, 0, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope(new Restart(result, limit, changed));
        }
    }

    /** Runs ConnectionTestResult again with the same arguments (the restart block, PairRestart 21). */
    static final class Restart implements Function2 {
        private final AccountCheckResult result;
        private final SourceEntity limit;
        private final int changed;

        Restart(AccountCheckResult result, SourceEntity limit, int changed) {
            this.result = result;
            this.limit = limit;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            ConnectionTestResult(result, limit, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }
}
