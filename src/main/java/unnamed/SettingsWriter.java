/*
 * Writes one string setting into a preferences editor, with the id field choosing which key
 * receives it and whether the value is trimmed. The caller builds an instance with the value and
 * an id, then calls invoke with a MutablePreferences editor and a continuation. invoke asks create
 * for a fresh instance that carries the same value and id and has the editor stored in L$0, then
 * runs invokeSuspend on it, which switches on the id and writes. invokeSuspend depends on create
 * having run first, because L$0 is only set there.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SettingsWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in all three methods; ids 0 to 22 each have their own key, and any other
     * id takes the default branch.
     */
    public final byte $r8$classId;
    /**
     * Editor that the write goes to; create sets it on the new instance, and an instance built
     * directly by the constructor keeps it null.
     */
    public Object L$0;
    /**
     * The string to store; create passes it unchanged to every copy.
     */
    public final String $value;

    public SettingsWriter(String str, Continuation continuation, byte classId) {
        // Arity 2 matches the two arguments that Function2.invoke takes.
        super(2, continuation);
        this.$r8$classId = classId;
        this.$value = str;
    }

    /**
     * Every branch does the same work. A fresh instance is bound to the editor (obj) and the
     * continuation (obj2), then run with Unit.INSTANCE as its input.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts happen before any write, so an editor that is not a MutablePreferences throws
        // ClassCastException and nothing is stored.
        switch (this.$r8$classId) {
            case 0:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SettingsWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Read once before the switch so that every copy receives the same value.
        String str = this.$value;
        switch (this.$r8$classId) {
            case 0:
                SettingsWriter settingsWriter = new SettingsWriter(str, continuation, (byte) 0);
                settingsWriter.L$0 = obj;
                return settingsWriter;
            case 1:
                SettingsWriter settingsWriter2 = new SettingsWriter(str, continuation, (byte) 1);
                settingsWriter2.L$0 = obj;
                return settingsWriter2;
            case 2:
                SettingsWriter settingsWriter3 = new SettingsWriter(str, continuation, (byte) 2);
                settingsWriter3.L$0 = obj;
                return settingsWriter3;
            case 3:
                SettingsWriter settingsWriter4 = new SettingsWriter(str, continuation, (byte) 3);
                settingsWriter4.L$0 = obj;
                return settingsWriter4;
            case 4:
                SettingsWriter settingsWriter5 = new SettingsWriter(str, continuation, (byte) 4);
                settingsWriter5.L$0 = obj;
                return settingsWriter5;
            case 5:
                SettingsWriter settingsWriter6 = new SettingsWriter(str, continuation, (byte) 5);
                settingsWriter6.L$0 = obj;
                return settingsWriter6;
            case 6:
                SettingsWriter settingsWriter7 = new SettingsWriter(str, continuation, (byte) 6);
                settingsWriter7.L$0 = obj;
                return settingsWriter7;
            case 7:
                SettingsWriter settingsWriter8 = new SettingsWriter(str, continuation, (byte) 7);
                settingsWriter8.L$0 = obj;
                return settingsWriter8;
            case 8:
                SettingsWriter settingsWriter9 = new SettingsWriter(str, continuation, (byte) 8);
                settingsWriter9.L$0 = obj;
                return settingsWriter9;
            case 9:
                SettingsWriter settingsWriter10 = new SettingsWriter(str, continuation, (byte) 9);
                settingsWriter10.L$0 = obj;
                return settingsWriter10;
            case 10:
                SettingsWriter settingsWriter11 = new SettingsWriter(str, continuation, (byte) 10);
                settingsWriter11.L$0 = obj;
                return settingsWriter11;
            case 11:
                SettingsWriter settingsWriter12 = new SettingsWriter(str, continuation, (byte) 11);
                settingsWriter12.L$0 = obj;
                return settingsWriter12;
            case 12:
                SettingsWriter settingsWriter13 = new SettingsWriter(str, continuation, (byte) 12);
                settingsWriter13.L$0 = obj;
                return settingsWriter13;
            case 13:
                SettingsWriter settingsWriter14 = new SettingsWriter(str, continuation, (byte) 13);
                settingsWriter14.L$0 = obj;
                return settingsWriter14;
            case 14:
                SettingsWriter settingsWriter15 = new SettingsWriter(str, continuation, (byte) 14);
                settingsWriter15.L$0 = obj;
                return settingsWriter15;
            case 15:
                SettingsWriter settingsWriter16 = new SettingsWriter(str, continuation, (byte) 15);
                settingsWriter16.L$0 = obj;
                return settingsWriter16;
            case 16:
                SettingsWriter settingsWriter17 = new SettingsWriter(str, continuation, (byte) 16);
                settingsWriter17.L$0 = obj;
                return settingsWriter17;
            case 17:
                SettingsWriter settingsWriter18 = new SettingsWriter(str, continuation, (byte) 17);
                settingsWriter18.L$0 = obj;
                return settingsWriter18;
            case 18:
                SettingsWriter settingsWriter19 = new SettingsWriter(str, continuation, (byte) 18);
                settingsWriter19.L$0 = obj;
                return settingsWriter19;
            case 19:
                SettingsWriter settingsWriter20 = new SettingsWriter(str, continuation, (byte) 19);
                settingsWriter20.L$0 = obj;
                return settingsWriter20;
            case 20:
                SettingsWriter settingsWriter21 = new SettingsWriter(str, continuation, (byte) 20);
                settingsWriter21.L$0 = obj;
                return settingsWriter21;
            case 21:
                SettingsWriter settingsWriter22 = new SettingsWriter(str, continuation, (byte) 21);
                settingsWriter22.L$0 = obj;
                return settingsWriter22;
            case 22:
                SettingsWriter settingsWriter23 = new SettingsWriter(str, continuation, (byte) 22);
                settingsWriter23.L$0 = obj;
                return settingsWriter23;
            default:
                // Any id outside 0 to 22 is copied as 23, which still lands in the default branch
                // of invokeSuspend, so the copy writes the same key that the original would.
                SettingsWriter settingsWriter24 = new SettingsWriter(str, continuation, (byte) 23);
                settingsWriter24.L$0 = obj;
                return settingsWriter24;
        }
    }

    /**
     * Each branch writes exactly one key, except case 10, which writes two, and every branch
     * returns Unit.INSTANCE. Cases 2, 3, 6, 11, 12, 14, 15, 19, 20, 21 and 22 trim surrounding whitespace
     * before storing. All other cases store $value exactly as given.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch returns this, and no branch calls anything that suspends, so the caller
        // gets Unit.INSTANCE back directly.
        Unit unit = Unit.INSTANCE;
        String str = this.$value;
        // Each branch first calls throwOnFailure, which rethrows when obj holds a failed result;
        // invoke passes Unit.INSTANCE, so on that path the write always goes ahead.
        switch (this.$r8$classId) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor = (MutablePreferences) this.L$0;
                // Put the value first, drop its older copies and keep at most 12 entries
                String str2 = (String) preferenceEditor.get(SettingsKeys.recentSearches);
                Iterable entries;
                if (str2 != null) {
                    // Splits the stored text at each '\n' into separate entries.
                    Iterable lines = StringExtensions.split(str2, new char[]{'\n'}, 0, 6);
                    ArrayList trimmed = new ArrayList(IterableSizes.sizeOrDefault(lines, 10));
                    for (String line : (Iterable<String>) lines) {
                        trimmed.add(StringExtensions.trim(line).toString());
                    }
                    ArrayList nonEmpty = new ArrayList();
                    for (Object line : trimmed) {
                        // Lines that are empty after trimming are dropped, so blank lines in
                        // storage never become entries.
                        if (((String) line).length() > 0) {
                            nonEmpty.add(line);
                        }
                    }
                    entries = nonEmpty;
                } else {
                    // With nothing stored, the filter and join still run on an empty list, so
                    // storing 'x' saves just 'x'.
                    entries = EmptyCollections.LIST;
                }
                // Keeps the surviving older entries in their stored order, which is newest first
                // because each write puts its value at the front.
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : entries) {
                    // Drops every stored entry that textEquals matches to the new value, so adding
                    // a search that is already present moves it to the front instead of listing it
                    // twice.
                    if (!StringChecks.textEquals((String) obj2, str)) {
                        arrayList.add(obj2);
                    }
                }
                // New value first, then the kept entries, cut to 12 and joined with '\n': stored
                // 'b\na\nc' plus value 'a' gives 'a\nb\nc', and if 12 non-matching entries are
                // stored, the last of them is dropped. The new value itself is not trimmed here;
                // stored entries are only trimmed when read back, and a blank value is written
                // first but is filtered out on the next read.
                preferenceEditor.set(SettingsKeys.recentSearches, ListUtils.joinToString(kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.plus(java.util.Collections.singletonList(str), (List) arrayList), 12), "\n", null, null, null, 62));
                return unit;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor2 = (MutablePreferences) this.L$0;
                Preferences.Key preferenceKey = SettingsKeys.themeMode;
                // Stores the string as given, with no trimming.
                preferenceEditor2.set(SettingsKeys.restoreInProgress, str);
                return unit;
            case 2:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor3 = (MutablePreferences) this.L$0;
                Preferences.Key preferenceKey2 = SettingsKeys.themeMode;
                // Trimmed before storing, so ' /a/b.png ' is saved as '/a/b.png'.
                preferenceEditor3.set(SettingsKeys.bgImagePath, StringExtensions.trim(str).toString());
                return unit;
            case 3:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor4 = (MutablePreferences) this.L$0;
                Preferences.Key preferenceKey3 = SettingsKeys.themeMode;
                // Same trim-then-store steps as case 2, aimed at the accentCustom key.
                preferenceEditor4.set(SettingsKeys.accentCustom, StringExtensions.trim(str).toString());
                return unit;
            case 4:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor5 = (MutablePreferences) this.L$0;
                Preferences.Key preferenceKey4 = SettingsKeys.themeMode;
                // Stored as the raw string, with no trimming or parsing.
                preferenceEditor5.set(SettingsKeys.defaultZoom, str);
                return unit;
            case 5:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor6 = (MutablePreferences) this.L$0;
                Preferences.Key preferenceKey5 = SettingsKeys.themeMode;
                // Kept untrimmed, so spaces at either end become part of the stored value.
                preferenceEditor6.set(SettingsKeys.downloadRoot, str);
                return unit;
            case 6:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor7 = (MutablePreferences) this.L$0;
                Preferences.Key preferenceKey6 = SettingsKeys.themeMode;
                preferenceEditor7.set(SettingsKeys.focusHighlightColor, StringExtensions.trim(str).toString());
                return unit;
            case 7:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor8 = (MutablePreferences) this.L$0;
                Preferences.Key preferenceKey7 = SettingsKeys.themeMode;
                // Cases 7, 8 and 9 differ only in the key they write, and all three store the
                // value untrimmed.
                preferenceEditor8.set(SettingsKeys.lastLiveCategory, str);
                return unit;
            case 8:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor9 = (MutablePreferences) this.L$0;
                Preferences.Key preferenceKey8 = SettingsKeys.themeMode;
                preferenceEditor9.set(SettingsKeys.lastMoviesCategory, str);
                return unit;
            case 9:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor10 = (MutablePreferences) this.L$0;
                Preferences.Key preferenceKey9 = SettingsKeys.themeMode;
                preferenceEditor10.set(SettingsKeys.lastSeriesCategory, str);
                return unit;
            case 10:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor11 = (MutablePreferences) this.L$0;
                Preferences.Key preferenceKey10 = SettingsKeys.themeMode;
                // Both writes go to the same editor within one call, so storing a mode always also
                // sets liveLatencyReset416 to true; no branch here sets it back to false.
                preferenceEditor11.set(SettingsKeys.liveLatencyMode, str);
                preferenceEditor11.set(SettingsKeys.liveLatencyReset416, Boolean.TRUE);
                return unit;
            case 11:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor12 = (MutablePreferences) this.L$0;
                Preferences.Key preferenceKey11 = SettingsKeys.themeMode;
                preferenceEditor12.set(SettingsKeys.metadataLanguage, StringExtensions.trim(str).toString());
                return unit;
            case 12:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor13 = (MutablePreferences) this.L$0;
                Preferences.Key preferenceKey12 = SettingsKeys.themeMode;
                // Trimmed like the other free-text fields, so ' x ' is stored as 'x'.
                preferenceEditor13.set(SettingsKeys.metadataServerUrl, StringExtensions.trim(str).toString());
                return unit;
            case 13:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor14 = (MutablePreferences) this.L$0;
                Preferences.Key preferenceKey13 = SettingsKeys.themeMode;
                // Stored untrimmed, exactly as passed in.
                preferenceEditor14.set(SettingsKeys.miniPlayerPosition, str);
                return unit;
            case 14:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor15 = (MutablePreferences) this.L$0;
                Preferences.Key preferenceKey14 = SettingsKeys.themeMode;
                // Trimmed so that leading or trailing spaces never become part of the stored key.
                preferenceEditor15.set(SettingsKeys.openSubtitlesApiKey, StringExtensions.trim(str).toString());
                return unit;
            case 15:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor16 = (MutablePreferences) this.L$0;
                Preferences.Key preferenceKey15 = SettingsKeys.themeMode;
                preferenceEditor16.set(SettingsKeys.openSubtitlesServerUrl, StringExtensions.trim(str).toString());
                return unit;
            case 16:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor17 = (MutablePreferences) this.L$0;
                // This key is built from the editor and a fixed prefix rather than taken from
                // SettingsKeys.
                Preferences.Key audioKey = PrefixedKeys.keyFor(preferenceEditor17, "pref_audio_lang_");
                // Null check on the editor before the write; a null L$0 throws
                // NullPointerException here if keyFor has not already failed on it.
                preferenceEditor17.getClass();
                preferenceEditor17.set(audioKey, str);
                return unit;
            case 17:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor18 = (MutablePreferences) this.L$0;
                // Same steps as case 16 but with a different prefix passed to keyFor.
                Preferences.Key subtitleKey = PrefixedKeys.keyFor(preferenceEditor18, "pref_sub_lang_");
                preferenceEditor18.getClass();
                preferenceEditor18.set(subtitleKey, str);
                return unit;
            case 18:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor19 = (MutablePreferences) this.L$0;
                Preferences.Key preferenceKey16 = SettingsKeys.themeMode;
                // No trimming here, so spaces at either end of the value are kept.
                preferenceEditor19.set(SettingsKeys.proxyPass, str);
                return unit;
            case 19:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor20 = (MutablePreferences) this.L$0;
                Preferences.Key preferenceKey17 = SettingsKeys.themeMode;
                // Trimmed before storing; anything inside the string, such as separators between
                // entries, is left as it is.
                preferenceEditor20.set(SettingsKeys.subSearchLangs, StringExtensions.trim(str).toString());
                return unit;
            case 20:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor21 = (MutablePreferences) this.L$0;
                Preferences.Key preferenceKey18 = SettingsKeys.themeMode;
                preferenceEditor21.set(SettingsKeys.subColor, StringExtensions.trim(str).toString());
                return unit;
            case 21:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor22 = (MutablePreferences) this.L$0;
                Preferences.Key preferenceKey19 = SettingsKeys.themeMode;
                preferenceEditor22.set(SettingsKeys.tmdbApiKey, StringExtensions.trim(str).toString());
                return unit;
            case 22:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor23 = (MutablePreferences) this.L$0;
                Preferences.Key preferenceKey20 = SettingsKeys.themeMode;
                // Trimmed like cases 20 and 21 before it is stored.
                preferenceEditor23.set(SettingsKeys.weatherLocation, StringExtensions.trim(str).toString());
                return unit;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceEditor24 = (MutablePreferences) this.L$0;
                // This is the only write whose key is held outside SettingsKeys and not built from
                // a prefix. It serves every id not in 0..22.
                // The key is DeadlineCache.sharedCandidatesKey ("shared_candidates").
                preferenceEditor24.set(new Preferences.Key("shared_candidates"), str);
                return unit;
        }
    }
}
