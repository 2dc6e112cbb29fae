/*
 * Bundles many unrelated single-argument callbacks into one class: the byte given to the
 * constructor decides, on every call of invoke, which branch runs and what type the untyped
 * argument is cast to. The branches cover several kinds of work. Some read channel rows from a
 * database statement into lists. Others are small string predicates, mappers and key selectors,
 * format a byte as hex, or fill a module graph with long runs of type-to-factory bindings. An
 * instance holds no state besides its opcode, so repeated calls with the same opcode behave the
 * same way. A caller must pair each opcode with the argument type its branch casts to, or invoke
 * throws a ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import tv.own.owntv.core.backup.BackupStore;
import tv.own.owntv.core.database.OwnTVDatabase;

/**
 * Single-argument callback whose behaviour is selected by {@link #opcode}.
 */
public final class RegistryBuilder implements Action {
    /**
     * Chooses the branch taken by invoke and never changes after construction. Bytes 0 through 28
     * each have their own case. Every other byte value, negatives included, falls to the default
     * branch, which expects a Long argument.
     */
    public final byte opcode;

    /**
     * Stores the selector as given, with no range check. An opcode outside 0 to 28 is accepted
     * here and only takes effect when invoke reaches its default branch.
     */
    public RegistryBuilder(byte opcode) {
        this.opcode = opcode;
    }

    /**
     * Holds the body for opcode 28. It casts the argument to Long and unboxes it, so a non-Long
     * throws ClassCastException and a null throws NullPointerException. The number itself is
     * discarded and Unit.INSTANCE is returned. For example, 42L returns Unit.INSTANCE, while the
     * Integer 42 throws at the cast.
     */
    private Object ignoreLong(Object argument) {
        ((Long) argument).longValue();
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on the opcode with one switch. Each case casts the argument to the type it needs
     * and returns either a computed value or Unit.INSTANCE. Because the result is typed Object,
     * callers must know what each opcode yields: a List for 0 and 1, a Long for 2, and a String
     * for 3, 13, 15, 17, 22, 24 and 27. Opcodes 12, 14 and 16 yield a Boolean, 19 to 21 yield an
     * item's key or group, and every other opcode yields Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object argument) {
        List values;
        // Holds the return value for the two module-building branches, 23 and 25. Each sets it to
        // Unit.INSTANCE before its first registration and returns it after the last one. No other
        // branch reads it.
        Unit unit = null;
        switch (this.opcode) {
            // Opcode 0 collects the distinct EPG channel ids of all channels into a new list,
            // lowercased and trimmed by the query itself.
            case 0:
                // The argument must be a Database. Any other type fails at this cast, before a
                // statement is created.
                Database db = (Database) argument;
                // The NULL and empty-string filter tests the raw column before TRIM, so a value
                // made only of spaces passes the filter and comes back as an empty string.
                // DISTINCT compares the normalized values, so " ABC" and "abc" collapse into the
                // single entry "abc". The query has no ORDER BY, so the list order is whatever the
                // database returns.
                SqlStatement query = db.query("SELECT DISTINCT LOWER(TRIM(epgChannelId)) FROM channels WHERE epgChannelId IS NOT NULL AND epgChannelId != ''");
                try {
                    ArrayList arrayList = new ArrayList();
                    // The loop runs while step reports another row. With no matching rows it ends
                    // at once and an empty list is returned, not null.
                    while (query.step()) {
                        arrayList.add(query.getString(0));
                    }
                    // The list is complete before the finally block runs, and it holds String
                    // references, so closing the statement afterwards leaves the returned values
                    // intact.
                    return arrayList;
                } finally {
                    // Runs on the normal return and on any exception from step or getString, so
                    // the statement is closed on every exit path of this branch.
                    query.close();
                }
            // Opcode 1 loads every channel whose catchup column equals 1 and turns each row into a
            // Channel3, reading all 19 columns by name.
            case 1:
                // As in opcode 0, only a Database is accepted. The query is sent only after the
                // cast succeeds.
                Database database = (Database) argument;
                // SELECT * is paired with the name lookups below, so adding or reordering table
                // columns does not shift which value lands in which Channel3 field.
                SqlStatement query2 = database.query("SELECT * FROM channels WHERE catchup = 1");
                try {
                    // Every column position is resolved once, before the loop, and the same
                    // indexes are reused for every row.
                    int columnIndex = CursorColumns.columnIndex(query2, "id");
                    int columnIndex2 = CursorColumns.columnIndex(query2, "sourceId");
                    int columnIndex3 = CursorColumns.columnIndex(query2, "categoryId");
                    int columnIndex4 = CursorColumns.columnIndex(query2, "name");
                    int columnIndex5 = CursorColumns.columnIndex(query2, "logoUrl");
                    int columnIndex6 = CursorColumns.columnIndex(query2, "streamUrl");
                    int columnIndex7 = CursorColumns.columnIndex(query2, "epgChannelId");
                    int columnIndex8 = CursorColumns.columnIndex(query2, "number");
                    int columnIndex9 = CursorColumns.columnIndex(query2, "remoteId");
                    int columnIndex10 = CursorColumns.columnIndex(query2, "sortOrder");
                    int columnIndex11 = CursorColumns.columnIndex(query2, "catchup");
                    int columnIndex12 = CursorColumns.columnIndex(query2, "catchupDays");
                    int columnIndex13 = CursorColumns.columnIndex(query2, "catchupSource");
                    int columnIndex14 = CursorColumns.columnIndex(query2, "catchupType");
                    int columnIndex15 = CursorColumns.columnIndex(query2, "httpHeaders");
                    int columnIndex16 = CursorColumns.columnIndex(query2, "drmConfig");
                    int columnIndex17 = CursorColumns.columnIndex(query2, "manifestType");
                    int columnIndex18 = CursorColumns.columnIndex(query2, "directSource");
                    int columnIndex19 = CursorColumns.columnIndex(query2, "contentHash");
                    // Starts empty, so a table without catch-up channels yields an empty list.
                    ArrayList arrayList2 = new ArrayList();
                    while (query2.step()) {
                        // Eight columns are read without an isNull check: id, sourceId, name,
                        // streamUrl, sortOrder, catchup, catchupDays and contentHash. The
                        // remaining eleven columns turn SQL NULL into a Java null.
                        long j = query2.getLong(columnIndex);
                        long j2 = query2.getLong(columnIndex2);
                        // categoryId stays a boxed Long so that a row without a category keeps
                        // null instead of collapsing to 0.
                        Long valueOf = query2.isNull(columnIndex3) ? null : Long.valueOf(query2.getLong(columnIndex3));
                        String string = query2.getString(columnIndex4);
                        String string2 = query2.isNull(columnIndex5) ? null : query2.getString(columnIndex5);
                        String string3 = query2.getString(columnIndex6);
                        String string4 = query2.isNull(columnIndex7) ? null : query2.getString(columnIndex7);
                        // The number column is narrowed from long to int before boxing, so a
                        // stored value above Integer.MAX_VALUE keeps only its low 32 bits. For
                        // example, 4294967301, which is 2^32 + 5, becomes 5.
                        Integer valueOf2 = query2.isNull(columnIndex8) ? null : Integer.valueOf((int) query2.getLong(columnIndex8));
                        String string5 = query2.isNull(columnIndex9) ? null : query2.getString(columnIndex9);
                        // sortOrder and catchupDays use the same (int) narrowing. Small values
                        // such as 3 or 7 pass through unchanged.
                        int i = (int) query2.getLong(columnIndex10);
                        // catchup is read as an integer, and any non-zero value becomes true.
                        // Because the query already requires catchup = 1, every Channel3 built
                        // here carries true.
                        boolean z = ((int) query2.getLong(columnIndex11)) != 0;
                        int i2 = (int) query2.getLong(columnIndex12);
                        String string6 = query2.isNull(columnIndex13) ? null : query2.getString(columnIndex13);
                        String string7 = query2.isNull(columnIndex14) ? null : query2.getString(columnIndex14);
                        String string8 = query2.isNull(columnIndex15) ? null : query2.getString(columnIndex15);
                        String string9 = query2.isNull(columnIndex16) ? null : query2.getString(columnIndex16);
                        String string10 = query2.isNull(columnIndex17) ? null : query2.getString(columnIndex17);
                        String string11 = query2.isNull(columnIndex18) ? null : query2.getString(columnIndex18);
                        // The arguments follow the lookups for columns 1 to 18 in order, with
                        // contentHash narrowed to int and placed last. Any reordering must match
                        // the Channel3 constructor exactly: several neighbouring parameters are
                        // all String, so a swap would still compile and silently misplace data.
                        arrayList2.add(new Channel3(j, j2, valueOf, string, string2, string3, string4, valueOf2, string5, i, z, i2, string6, string7, string8, string9, string10, string11, (int) query2.getLong(columnIndex19)));
                    }
                    // Returned before the finally block closes the statement, following the same
                    // pattern as opcode 0.
                    return arrayList2;
                } finally {
                    // Also runs when reading fails partway through, in which case the rows
                    // gathered so far are dropped along with the list.
                    query2.close();
                }
            // Opcode 2 is a key selector that boxes a Channel3's id into a Long. A channel with id
            // 7 yields 7L.
            case 2:
                Channel3 channel3 = (Channel3) argument;
                return Long.valueOf(channel3.id);
            // Opcode 3 turns one map entry into an HTML option element. The numeric key, prefixed
            // with MANUAL:, becomes the value attribute, and the string value, passed through
            // HtmlUtil.escape, becomes the visible text.
            case 3:
                Map.Entry entry = (Map.Entry) argument;
                // Any Number key is accepted and truncated by intValue, so a Long key 5 and a
                // Double key 5.9 both give MANUAL:5.
                int intValue = ((Number) entry.getKey()).intValue();
                Object value = entry.getValue();
                // The entry value must be a String, or this cast throws ClassCastException. Only
                // the text is escaped, because the attribute is built from an int and holds only
                // digits and possibly a minus sign.
                String str = (String) value;
                values = HtmlUtil.DEFAULT_OPTIONS;
                // For key 5 the result begins with <option value="MANUAL:5"> and ends with
                // </option>, with the escaped text between them.
                return "<option value=\"MANUAL:" + intValue + "\">" + HtmlUtil.escape(str) + "</option>";
            // Opcodes 4 through 9 never touch their argument and simply return Unit.INSTANCE, so
            // they accept any value, null included.
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            // Opcode 10 only unboxes its argument as a Long, which throws for null or for any
            // non-Long value. The number is then discarded and Unit.INSTANCE returned. Opcodes 26
            // and 28 and the default branch perform the same check.
            case 10:
                ((Long) argument).longValue();
                return Unit.INSTANCE;
            // Like opcodes 4 to 9, opcode 11 accepts any argument and returns Unit.INSTANCE.
            case 11:
                return Unit.INSTANCE;
            // Opcode 12 is a predicate that is true exactly when isAvailable returns false for the
            // given ChannelState.
            case 12:
                ChannelState channelState = (ChannelState) argument;
                return Boolean.valueOf(!channelState.isAvailable());
            // Opcode 13 maps a string to its trimmed form, turning the result of
            // StringsExtensions.trim back into a String with toString.
            case 13:
                String str2 = (String) argument;
                return StringsExtensions.trim(str2).toString();
            // Opcode 14 is a non-empty test without trimming. An empty string gives false and a
            // single space gives true. A null passes the String cast and then throws
            // NullPointerException at length(). Applied after opcode 13, a blank line such as
            // three spaces becomes empty and is rejected.
            case 14:
                String str3 = (String) argument;
                return Boolean.valueOf(str3.length() > 0);
            // Opcode 15 trims exactly as opcode 13 does.
            case 15:
                String str4 = (String) argument;
                return StringsExtensions.trim(str4).toString();
            // Opcode 16 keeps strings that are non-empty and that StringsJVM.startsWith, called
            // with its flag false, reports as not beginning with "#". Because of the && operator,
            // the empty string returns false without reaching startsWith. For example, "#comment"
            // and "" give false, while "abc" gives true.
            case 16:
                String str5 = (String) argument;
                return Boolean.valueOf(str5.length() > 0 && !StringsJVM.startsWith(str5, "#", false));
            // Opcode 17 is the identity mapping for strings. The cast still rejects non-String
            // arguments, but null passes through unchanged.
            case 17:
                String str6 = (String) argument;
                return str6;
            // Opcode 18 ignores its argument and returns Unit.INSTANCE.
            case 18:
                return Unit.INSTANCE;
            // Opcodes 19 and 20 both select the key field of a ChannelSettingsItem. They are
            // separate opcodes with identical bodies.
            case 19:
                ChannelSettingsItem channelSettingsItem = (ChannelSettingsItem) argument;
                return channelSettingsItem.key;
            case 20:
                ChannelSettingsItem channelSettingsItem2 = (ChannelSettingsItem) argument;
                return channelSettingsItem2.key;
            // Opcode 21 selects an item's group through getGroup. It requires a
            // ChannelSettingsItemWithGroup argument.
            case 21:
                ChannelSettingsItemWithGroup channelSettingsItemWithGroup = (ChannelSettingsItemWithGroup) argument;
                return channelSettingsItemWithGroup.getGroup();
            // Opcode 22 renders a map entry as "key : value", using the string forms that
            // StringBuilder.append produces.
            case 22:
                Map.Entry entry2 = (Map.Entry) argument;
                Object key = entry2.getKey();
                Object value2 = entry2.getValue();
                // A fresh builder is created per call. The key is appended as an Object, so a null
                // key prints as "null".
                StringBuilder sb = new StringBuilder();
                sb.append(key);
                sb.append(" : ");
                // Only object arrays are expanded with Arrays.toString. A key "ids" with value new
                // Object[]{1, 2} gives "ids : [1, 2]", and a String[] is expanded the same way.
                // Primitive arrays such as int[] are not Object[], so they print their default
                // identity string. A null value gives "ids : null".
                if (value2 instanceof Object[]) {
                    value2 = Arrays.toString((Object[]) value2);
                }
                sb.append(value2);
                return sb.toString();
            // Opcode 23 fills the given ModuleGraph with 77 registrations. Each pairs a type token
            // for one class with a factory object made from a ModuleFactory class and a selector
            // byte.
            case 23:
                // The argument must be a ModuleGraph. If the cast fails, nothing is registered,
                // because the cast comes before the first register call.
                ModuleGraph module = (ModuleGraph) argument;
                unit = Unit.INSTANCE;
                // Across opcodes 23 and 25, no combination of factory class and byte repeats.
                // ModuleFactoryA and ModuleFactoryB each use every byte from 0 to 29 exactly once
                // in this branch.
                ModuleFactoryA definition = new ModuleFactoryA((byte) 10);
                TypeToken parameterizedType = ReflectionHelper.typeTokenOf(ChannelDao.class);
                // The scope and the Singleton kind are read once and shared by every registration
                // in this branch except the last, which uses the Factory kind.
                ModuleSingletonScope primaryScope = ScopeDefaults.DEFAULT_SCOPE;
                SingletonKind kind = SingletonKind.Singleton;
                // Each ModuleBinding takes its scope, type token, factory and kind in that order.
                // The BindingRegistration is built and passed to register in a single expression.
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType, definition, kind), 0));
                ModuleFactoryD definition2 = new ModuleFactoryD((byte) 23);
                TypeToken parameterizedType2 = ReflectionHelper.typeTokenOf(ProfileSource.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType2, definition2, kind), 0));
                ModuleFactoryA definition3 = new ModuleFactoryA((byte) 4);
                TypeToken parameterizedType3 = ReflectionHelper.typeTokenOf(SettingsStore.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType3, definition3, kind), 0));
                ModuleFactoryA definition4 = new ModuleFactoryA((byte) 16);
                TypeToken parameterizedType4 = ReflectionHelper.typeTokenOf(NetworkClient.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType4, definition4, kind), 0));
                ModuleFactoryA definition5 = new ModuleFactoryA((byte) 28);
                TypeToken parameterizedType5 = ReflectionHelper.typeTokenOf(EpgService.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType5, definition5, kind), 0));
                ModuleFactoryB definition6 = new ModuleFactoryB((byte) 10);
                TypeToken parameterizedType6 = ReflectionHelper.typeTokenOf(HttpRequestExecutor.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType6, definition6, kind), 0));
                ModuleFactoryB definition7 = new ModuleFactoryB((byte) 22);
                TypeToken parameterizedType7 = ReflectionHelper.typeTokenOf(RecordingStore.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType7, definition7, kind), 0));
                // In this branch ModuleFactoryC uses bytes 1 to 6 for ordinary bindings and byte 0
                // for the final ServiceFactory entry. Bytes 7 to 29 are used in opcode 25.
                ModuleFactoryC definition8 = new ModuleFactoryC((byte) 1);
                TypeToken parameterizedType8 = ReflectionHelper.typeTokenOf(ChannelRepository.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType8, definition8, kind), 0));
                ModuleFactoryC definition9 = new ModuleFactoryC((byte) 2);
                TypeToken parameterizedType9 = ReflectionHelper.typeTokenOf(ProgramGuide.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType9, definition9, kind), 0));
                ModuleFactoryC definition10 = new ModuleFactoryC((byte) 3);
                TypeToken parameterizedType10 = ReflectionHelper.typeTokenOf(CatalogLoader.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType10, definition10, kind), 0));
                ModuleFactoryA definition11 = new ModuleFactoryA((byte) 21);
                TypeToken parameterizedType11 = ReflectionHelper.typeTokenOf(SubscriptionManager.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType11, definition11, kind), 0));
                ModuleFactoryB definition12 = new ModuleFactoryB((byte) 2);
                TypeToken parameterizedType12 = ReflectionHelper.typeTokenOf(Repository3.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType12, definition12, kind), 0));
                ModuleFactoryB definition13 = new ModuleFactoryB((byte) 13);
                TypeToken parameterizedType13 = ReflectionHelper.typeTokenOf(RemoteGateway.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType13, definition13, kind), 0));
                ModuleFactoryB definition14 = new ModuleFactoryB((byte) 24);
                TypeToken parameterizedType14 = ReflectionHelper.typeTokenOf(EventBus.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType14, definition14, kind), 0));
                ModuleFactoryC definition15 = new ModuleFactoryC((byte) 4);
                TypeToken parameterizedType15 = ReflectionHelper.typeTokenOf(ContentSyncer.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType15, definition15, kind), 0));
                ModuleFactoryC definition16 = new ModuleFactoryC((byte) 5);
                TypeToken parameterizedType16 = ReflectionHelper.typeTokenOf(MetadataRepository.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType16, definition16, kind), 0));
                ModuleFactoryC definition17 = new ModuleFactoryC((byte) 6);
                TypeToken parameterizedType17 = ReflectionHelper.typeTokenOf(ChannelSorter.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType17, definition17, kind), 0));
                // ModuleFactoryD bytes 20 to 29 follow in ascending order, except 23, which was
                // already used for ProfileSource near the top of this branch.
                ModuleFactoryD definition18 = new ModuleFactoryD((byte) 20);
                TypeToken parameterizedType18 = ReflectionHelper.typeTokenOf(EpgStore.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType18, definition18, kind), 0));
                ModuleFactoryD definition19 = new ModuleFactoryD((byte) 21);
                TypeToken parameterizedType19 = ReflectionHelper.typeTokenOf(MainInfoRepository.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType19, definition19, kind), 0));
                ModuleFactoryD definition20 = new ModuleFactoryD((byte) 22);
                TypeToken parameterizedType20 = ReflectionHelper.typeTokenOf(EpgRepository.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType20, definition20, kind), 0));
                ModuleFactoryD definition21 = new ModuleFactoryD((byte) 24);
                TypeToken parameterizedType21 = ReflectionHelper.typeTokenOf(EpgFetcher.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType21, definition21, kind), 0));
                ModuleFactoryD definition22 = new ModuleFactoryD((byte) 25);
                TypeToken parameterizedType22 = ReflectionHelper.typeTokenOf(PlaylistChecker.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType22, definition22, kind), 0));
                ModuleFactoryD definition23 = new ModuleFactoryD((byte) 26);
                TypeToken parameterizedType23 = ReflectionHelper.typeTokenOf(AudioController.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType23, definition23, kind), 0));
                ModuleFactoryD definition24 = new ModuleFactoryD((byte) 27);
                TypeToken parameterizedType24 = ReflectionHelper.typeTokenOf(SubtitleLoader.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType24, definition24, kind), 0));
                ModuleFactoryD definition25 = new ModuleFactoryD((byte) 28);
                TypeToken parameterizedType25 = ReflectionHelper.typeTokenOf(CatchupManager.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType25, definition25, kind), 0));
                ModuleFactoryD definition26 = new ModuleFactoryD((byte) 29);
                TypeToken parameterizedType26 = ReflectionHelper.typeTokenOf(LanguageSetting.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType26, definition26, kind), 0));
                // From here the ModuleFactoryA entries run upward from 0 to 29, skipping 4, 10,
                // 16, 21 and 28, which were used above.
                ModuleFactoryA definition27 = new ModuleFactoryA((byte) 0);
                TypeToken parameterizedType27 = ReflectionHelper.typeTokenOf(PreferenceStore.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType27, definition27, kind), 0));
                ModuleFactoryA definition28 = new ModuleFactoryA((byte) 1);
                TypeToken parameterizedType28 = ReflectionHelper.typeTokenOf(ThemeManager.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType28, definition28, kind), 0));
                ModuleFactoryA definition29 = new ModuleFactoryA((byte) 2);
                TypeToken parameterizedType29 = ReflectionHelper.typeTokenOf(ParentalControl.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType29, definition29, kind), 0));
                ModuleFactoryA definition30 = new ModuleFactoryA((byte) 3);
                TypeToken parameterizedType30 = ReflectionHelper.typeTokenOf(ErrorReporter.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType30, definition30, kind), 0));
                ModuleFactoryA definition31 = new ModuleFactoryA((byte) 5);
                TypeToken parameterizedType31 = ReflectionHelper.typeTokenOf(FavoritesStore.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType31, definition31, kind), 0));
                ModuleFactoryA definition32 = new ModuleFactoryA((byte) 6);
                TypeToken parameterizedType32 = ReflectionHelper.typeTokenOf(HistoryStore.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType32, definition32, kind), 0));
                ModuleFactoryA definition33 = new ModuleFactoryA((byte) 7);
                TypeToken parameterizedType33 = ReflectionHelper.typeTokenOf(NotificationBridge.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType33, definition33, kind), 0));
                ModuleFactoryA definition34 = new ModuleFactoryA((byte) 8);
                TypeToken parameterizedType34 = ReflectionHelper.typeTokenOf(DrmHandler.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType34, definition34, kind), 0));
                ModuleFactoryA definition35 = new ModuleFactoryA((byte) 9);
                TypeToken parameterizedType35 = ReflectionHelper.typeTokenOf(ProxyConfig.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType35, definition35, kind), 0));
                ModuleFactoryA definition36 = new ModuleFactoryA((byte) 11);
                TypeToken parameterizedType36 = ReflectionHelper.typeTokenOf(ProfileRepository.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType36, definition36, kind), 0));
                ModuleFactoryA definition37 = new ModuleFactoryA((byte) 12);
                TypeToken parameterizedType37 = ReflectionHelper.typeTokenOf(AuthService.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType37, definition37, kind), 0));
                ModuleFactoryA definition38 = new ModuleFactoryA((byte) 13);
                TypeToken parameterizedType38 = ReflectionHelper.typeTokenOf(LicenseChecker.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType38, definition38, kind), 0));
                ModuleFactoryA definition39 = new ModuleFactoryA((byte) 14);
                TypeToken parameterizedType39 = ReflectionHelper.typeTokenOf(ChannelMapper.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType39, definition39, kind), 0));
                ModuleFactoryA definition40 = new ModuleFactoryA((byte) 15);
                TypeToken parameterizedType40 = ReflectionHelper.typeTokenOf(JsonCodec.class);
                // Starts a run of 37 registrations that use the one-argument BindingRegistration
                // constructor, ending at DebugPanel. The 39 before it, ending with ChannelMapper,
                // pass an extra 0.
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType40, definition40, kind)));
                ModuleFactoryA definition41 = new ModuleFactoryA((byte) 17);
                TypeToken parameterizedType41 = ReflectionHelper.typeTokenOf(SubtitleFilterList.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType41, definition41, kind)));
                ModuleFactoryA definition42 = new ModuleFactoryA((byte) 18);
                TypeToken parameterizedType42 = ReflectionHelper.typeTokenOf(KeyBindings.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType42, definition42, kind)));
                ModuleFactoryA definition43 = new ModuleFactoryA((byte) 19);
                TypeToken parameterizedType43 = ReflectionHelper.typeTokenOf(NsdRegistrationState.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType43, definition43, kind)));
                ModuleFactoryA definition44 = new ModuleFactoryA((byte) 20);
                TypeToken parameterizedType44 = ReflectionHelper.typeTokenOf(BackupSyncController.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType44, definition44, kind)));
                ModuleFactoryA definition45 = new ModuleFactoryA((byte) 22);
                TypeToken parameterizedType45 = ReflectionHelper.typeTokenOf(LocalCache.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType45, definition45, kind)));
                ModuleFactoryA definition46 = new ModuleFactoryA((byte) 23);
                TypeToken parameterizedType46 = ReflectionHelper.typeTokenOf(EpgSource.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType46, definition46, kind)));
                ModuleFactoryA definition47 = new ModuleFactoryA((byte) 24);
                TypeToken parameterizedType47 = ReflectionHelper.typeTokenOf(BackupStore.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType47, definition47, kind)));
                ModuleFactoryA definition48 = new ModuleFactoryA((byte) 25);
                TypeToken parameterizedType48 = ReflectionHelper.typeTokenOf(BackupSyncRepository.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType48, definition48, kind)));
                ModuleFactoryA definition49 = new ModuleFactoryA((byte) 26);
                TypeToken parameterizedType49 = ReflectionHelper.typeTokenOf(MetricsCollector.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType49, definition49, kind)));
                ModuleFactoryA definition50 = new ModuleFactoryA((byte) 27);
                TypeToken parameterizedType50 = ReflectionHelper.typeTokenOf(ContentLoader.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType50, definition50, kind)));
                ModuleFactoryA definition51 = new ModuleFactoryA((byte) 29);
                TypeToken parameterizedType51 = ReflectionHelper.typeTokenOf(UserDataRepository.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType51, definition51, kind)));
                // The ModuleFactoryB entries follow the same ascending pattern, skipping bytes 2,
                // 10, 13, 22 and 24, which were used earlier in this branch.
                ModuleFactoryB definition52 = new ModuleFactoryB((byte) 0);
                TypeToken parameterizedType52 = ReflectionHelper.typeTokenOf(ConfigLoader.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType52, definition52, kind)));
                ModuleFactoryB definition53 = new ModuleFactoryB((byte) 1);
                TypeToken parameterizedType53 = ReflectionHelper.typeTokenOf(StreamProbe.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType53, definition53, kind)));
                ModuleFactoryB definition54 = new ModuleFactoryB((byte) 3);
                TypeToken parameterizedType54 = ReflectionHelper.typeTokenOf(ResolutionPicker.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType54, definition54, kind)));
                ModuleFactoryB definition55 = new ModuleFactoryB((byte) 4);
                TypeToken parameterizedType55 = ReflectionHelper.typeTokenOf(ChannelGroup.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType55, definition55, kind)));
                ModuleFactoryB definition56 = new ModuleFactoryB((byte) 5);
                TypeToken parameterizedType56 = ReflectionHelper.typeTokenOf(EpgIndexParams.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType56, definition56, kind)));
                ModuleFactoryB definition57 = new ModuleFactoryB((byte) 6);
                TypeToken parameterizedType57 = ReflectionHelper.typeTokenOf(PlaylistParser.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType57, definition57, kind)));
                ModuleFactoryB definition58 = new ModuleFactoryB((byte) 7);
                TypeToken parameterizedType58 = ReflectionHelper.typeTokenOf(EpgParser.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType58, definition58, kind)));
                ModuleFactoryB definition59 = new ModuleFactoryB((byte) 8);
                TypeToken parameterizedType59 = ReflectionHelper.typeTokenOf(XmltvReader.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType59, definition59, kind)));
                ModuleFactoryB definition60 = new ModuleFactoryB((byte) 9);
                TypeToken parameterizedType60 = ReflectionHelper.typeTokenOf(TranscodeProfile.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType60, definition60, kind)));
                ModuleFactoryB definition61 = new ModuleFactoryB((byte) 11);
                TypeToken parameterizedType61 = ReflectionHelper.typeTokenOf(AspectRatioManager.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType61, definition61, kind)));
                ModuleFactoryB definition62 = new ModuleFactoryB((byte) 12);
                TypeToken parameterizedType62 = ReflectionHelper.typeTokenOf(VolumeController.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType62, definition62, kind)));
                ModuleFactoryB definition63 = new ModuleFactoryB((byte) 14);
                TypeToken parameterizedType63 = ReflectionHelper.typeTokenOf(SleepTimer.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType63, definition63, kind)));
                ModuleFactoryB definition64 = new ModuleFactoryB((byte) 15);
                TypeToken parameterizedType64 = ReflectionHelper.typeTokenOf(PinGate.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType64, definition64, kind)));
                ModuleFactoryB definition65 = new ModuleFactoryB((byte) 16);
                TypeToken parameterizedType65 = ReflectionHelper.typeTokenOf(ContinuationOwner.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType65, definition65, kind)));
                ModuleFactoryB definition66 = new ModuleFactoryB((byte) 17);
                TypeToken parameterizedType66 = ReflectionHelper.typeTokenOf(DiskCache.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType66, definition66, kind)));
                ModuleFactoryB definition67 = new ModuleFactoryB((byte) 18);
                TypeToken parameterizedType67 = ReflectionHelper.typeTokenOf(AppPreferences.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType67, definition67, kind)));
                ModuleFactoryB definition68 = new ModuleFactoryB((byte) 19);
                TypeToken parameterizedType68 = ReflectionHelper.typeTokenOf(Collector.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType68, definition68, kind)));
                ModuleFactoryB definition69 = new ModuleFactoryB((byte) 20);
                TypeToken parameterizedType69 = ReflectionHelper.typeTokenOf(AnalyticsClient.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType69, definition69, kind)));
                ModuleFactoryB definition70 = new ModuleFactoryB((byte) 21);
                TypeToken parameterizedType70 = ReflectionHelper.typeTokenOf(CrashReporter.class);
                // The CrashReporter registration is kept in a local so that the same object can be
                // added to module.seenKeys once register has run. It is the only registration in
                // this class added there.
                BindingRegistration bindingRegistration = new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType70, definition70, kind));
                module.register(bindingRegistration);
                module.seenKeys.add(bindingRegistration);
                ModuleFactoryB definition71 = new ModuleFactoryB((byte) 23);
                TypeToken parameterizedType71 = ReflectionHelper.typeTokenOf(BackupRestoreService.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType71, definition71, kind)));
                ModuleFactoryB definition72 = new ModuleFactoryB((byte) 25);
                TypeToken parameterizedType72 = ReflectionHelper.typeTokenOf(LocalSource.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType72, definition72, kind)));
                ModuleFactoryB definition73 = new ModuleFactoryB((byte) 26);
                TypeToken parameterizedType73 = ReflectionHelper.typeTokenOf(RemoteSync.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType73, definition73, kind)));
                ModuleFactoryB definition74 = new ModuleFactoryB((byte) 27);
                TypeToken parameterizedType74 = ReflectionHelper.typeTokenOf(BackupScheduler.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType74, definition74, kind)));
                ModuleFactoryB definition75 = new ModuleFactoryB((byte) 28);
                TypeToken parameterizedType75 = ReflectionHelper.typeTokenOf(ShortcutManager.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType75, definition75, kind)));
                ModuleFactoryB definition76 = new ModuleFactoryB((byte) 29);
                TypeToken parameterizedType76 = ReflectionHelper.typeTokenOf(DebugPanel.class);
                module.register(new BindingRegistration(new ModuleBinding(primaryScope, parameterizedType76, definition76, kind)));
                // The last entry of opcode 23 differs from the rest. ServiceFactory is wrapped in
                // a FactoryRegistration with SingletonKind.Factory instead of a
                // BindingRegistration with the Singleton kind.
                ModuleFactoryC definition77 = new ModuleFactoryC((byte) 0);
                TypeToken parameterizedType77 = ReflectionHelper.typeTokenOf(ServiceFactory.class);
                SingletonKind kind2 = SingletonKind.Factory;
                module.register(new FactoryRegistration(new ModuleBinding(primaryScope, parameterizedType77, definition77, kind2)));
                // Returns Unit.INSTANCE. If any register call throws, the exception propagates,
                // and the registrations already made are not undone here.
                return unit;
            // Opcodes 24 and 27 format one Byte as two lowercase hex digits. The %02x conversion
            // treats a negative byte as unsigned, so 10 gives "0a" and -1 gives "ff", and the
            // result never exceeds two digits.
            case 24:
                // The byte is wrapped in a one-element Object array so that String.format receives
                // it as its single varargs argument. A null argument passes the cast and is
                // formatted as the text null.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) argument}, 1));
            case 25:
                // Opcode 25 fills a ModuleGraph with 24 Singleton bindings, starting with
                // OwnTVDatabase. All use the two-argument BindingRegistration with 0 and the same
                // default scope as opcode 23.
                ModuleGraph databaseModule = (ModuleGraph) argument;
                unit = Unit.INSTANCE;
                // The registration order is not byte order. ModuleFactoryC runs 17, 9, 14, 15, 16
                // and 18 to 29, then comes the single ModuleFactoryE entry, then ModuleFactoryC 7,
                // 8 and 10 to 13.
                ModuleFactoryC definition78 = new ModuleFactoryC((byte) 17);
                TypeToken parameterizedType78 = ReflectionHelper.typeTokenOf(OwnTVDatabase.class);
                ModuleSingletonScope primaryScope2 = ScopeDefaults.DEFAULT_SCOPE;
                SingletonKind kind3 = SingletonKind.Singleton;
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType78, definition78, kind3), 0));
                ModuleFactoryC definition79 = new ModuleFactoryC((byte) 9);
                TypeToken parameterizedType79 = ReflectionHelper.typeTokenOf(PlayerSession.class);
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType79, definition79, kind3), 0));
                ModuleFactoryC definition80 = new ModuleFactoryC((byte) 14);
                TypeToken parameterizedType80 = ReflectionHelper.typeTokenOf(CacheProvider.class);
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType80, definition80, kind3), 0));
                ModuleFactoryC definition81 = new ModuleFactoryC((byte) 15);
                TypeToken parameterizedType81 = ReflectionHelper.typeTokenOf(ContextProvider.class);
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType81, definition81, kind3), 0));
                ModuleFactoryC definition82 = new ModuleFactoryC((byte) 16);
                TypeToken parameterizedType82 = ReflectionHelper.typeTokenOf(ChannelDao2.class);
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType82, definition82, kind3), 0));
                ModuleFactoryC definition83 = new ModuleFactoryC((byte) 18);
                TypeToken parameterizedType83 = ReflectionHelper.typeTokenOf(ChannelSwitcher.class);
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType83, definition83, kind3), 0));
                ModuleFactoryC definition84 = new ModuleFactoryC((byte) 19);
                TypeToken parameterizedType84 = ReflectionHelper.typeTokenOf(SuspendSendHelpers.class);
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType84, definition84, kind3), 0));
                ModuleFactoryC definition85 = new ModuleFactoryC((byte) 20);
                TypeToken parameterizedType85 = ReflectionHelper.typeTokenOf(FavoriteProvider.class);
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType85, definition85, kind3), 0));
                ModuleFactoryC definition86 = new ModuleFactoryC((byte) 21);
                TypeToken parameterizedType86 = ReflectionHelper.typeTokenOf(ApiClient.class);
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType86, definition86, kind3), 0));
                ModuleFactoryC definition87 = new ModuleFactoryC((byte) 22);
                TypeToken parameterizedType87 = ReflectionHelper.typeTokenOf(MediaRepository2.class);
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType87, definition87, kind3), 0));
                ModuleFactoryC definition88 = new ModuleFactoryC((byte) 23);
                TypeToken parameterizedType88 = ReflectionHelper.typeTokenOf(OrderProvider.class);
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType88, definition88, kind3), 0));
                ModuleFactoryC definition89 = new ModuleFactoryC((byte) 24);
                TypeToken parameterizedType89 = ReflectionHelper.typeTokenOf(KeyHandler.class);
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType89, definition89, kind3), 0));
                ModuleFactoryC definition90 = new ModuleFactoryC((byte) 25);
                TypeToken parameterizedType90 = ReflectionHelper.typeTokenOf(MenuBuilder.class);
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType90, definition90, kind3), 0));
                ModuleFactoryC definition91 = new ModuleFactoryC((byte) 26);
                TypeToken parameterizedType91 = ReflectionHelper.typeTokenOf(ChannelQueries.class);
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType91, definition91, kind3), 0));
                ModuleFactoryC definition92 = new ModuleFactoryC((byte) 27);
                TypeToken parameterizedType92 = ReflectionHelper.typeTokenOf(ProgressBar.class);
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType92, definition92, kind3), 0));
                ModuleFactoryC definition93 = new ModuleFactoryC((byte) 28);
                TypeToken parameterizedType93 = ReflectionHelper.typeTokenOf(ListAdapter.class);
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType93, definition93, kind3), 0));
                ModuleFactoryC definition94 = new ModuleFactoryC((byte) 29);
                TypeToken parameterizedType94 = ReflectionHelper.typeTokenOf(GridAdapter.class);
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType94, definition94, kind3), 0));
                // The only ModuleFactoryE entry sits among the ModuleFactoryC ones and is
                // otherwise registered exactly like them.
                ModuleFactoryE definition95 = new ModuleFactoryE((byte) 0);
                TypeToken parameterizedType95 = ReflectionHelper.typeTokenOf(ModelMapper.class);
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType95, definition95, kind3), 0));
                ModuleFactoryC definition96 = new ModuleFactoryC((byte) 7);
                TypeToken parameterizedType96 = ReflectionHelper.typeTokenOf(RecordingSource.class);
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType96, definition96, kind3), 0));
                ModuleFactoryC definition97 = new ModuleFactoryC((byte) 8);
                TypeToken parameterizedType97 = ReflectionHelper.typeTokenOf(ChannelSearch.class);
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType97, definition97, kind3), 0));
                ModuleFactoryC definition98 = new ModuleFactoryC((byte) 10);
                TypeToken parameterizedType98 = ReflectionHelper.typeTokenOf(ColorTheme.class);
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType98, definition98, kind3), 0));
                ModuleFactoryC definition99 = new ModuleFactoryC((byte) 11);
                TypeToken parameterizedType99 = ReflectionHelper.typeTokenOf(TextFormatter.class);
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType99, definition99, kind3), 0));
                ModuleFactoryC definition100 = new ModuleFactoryC((byte) 12);
                TypeToken parameterizedType100 = ReflectionHelper.typeTokenOf(FileResolver.class);
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType100, definition100, kind3), 0));
                ModuleFactoryC definition101 = new ModuleFactoryC((byte) 13);
                TypeToken parameterizedType101 = ReflectionHelper.typeTokenOf(ProviderHolder2.class);
                databaseModule.register(new BindingRegistration(new ModuleBinding(primaryScope2, parameterizedType101, definition101, kind3), 0));
                // Returns Unit.INSTANCE once all 24 registrations have been made.
                return unit;
            // Opcode 26 repeats opcode 10: the Long unboxing is its only check on the argument.
            case 26:
                ((Long) argument).longValue();
                return Unit.INSTANCE;
            case 27:
                // Formats the byte the same way as opcode 24. For example, byte 127 gives "7f".
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) argument}, 1));
            // Opcode 28 delegates to ignoreLong, which performs the same Long check as opcodes 10
            // and 26 in a separate method.
            case 28:
                return ignoreLong(argument);
            // Any opcode without its own case, including every negative byte, lands here and needs
            // a non-null Long. Any other argument throws before Unit.INSTANCE is returned.
            default:
                ((Long) argument).longValue();
                return Unit.INSTANCE;
        }
    }
}
