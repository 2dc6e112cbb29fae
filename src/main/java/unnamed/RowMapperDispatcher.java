/*
 * Maps one input to one output chosen by the variant byte, where values 0 to 28 each pick a branch
 * and any other value takes the default. Branches read settings from mutable preferences with
 * fixed fallbacks, turn a serialized map into numeric keys, pull ids or keys out of entities,
 * point focus directions at the default requester, and run SELECT statements that build entity
 * lists row by row. Every branch returns directly, and any throwable leaves through rethrow.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import tv.own.owntv.core.model.HlsSupport;
import tv.own.owntv.core.model.SourceType;
import tv.own.owntv.core.nav.MainSection;
import tv.own.owntv.core.settings.SettingsRepository;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowMapperDispatcher implements Function1
{
	/**
	 * Set once at construction, so an instance runs the same branch on every call.
	 */
	public final byte variant;

	/**
	 * The first argument is accepted but not stored; only the variant matters.
	 */
	public RowMapperDispatcher(Object unused, byte variant)
	{
		this.variant = variant;
	}

	public RowMapperDispatcher(byte variant)
	{
		this.variant = variant;
	}

	@Override
	public final Object invoke(Object input)
	{
		// The catch passes the throwable to rethrow, which throws that same object, so failures
		// leave invoke exactly as thrown, checked ones included.
		try
		{
			byte variant = this.variant;
			Unit unit = Unit.INSTANCE;

			switch (variant)
			{
				case 0:
				{
					MutablePreferences preferences = (MutablePreferences) input;
					// getClass() here only forces a null check, so a null input throws before the
					// preference is read; later branches repeat this pattern.
					preferences.getClass();
					Boolean enabled = (Boolean) preferences.get(SettingsKeys.downloadsWifiOnly);
					// An absent key reads as null and yields false, so unset and explicit false
					// look the same to the caller.
					return enabled != null ? enabled.booleanValue() : false;
				}
				case 1:
				{
					MutablePreferences preferences = (MutablePreferences) input;
					preferences.getClass();
					String stored = (String) preferences.get(SettingsKeys.miniPlayerStyle);
					SettingsRepository.MiniPlayerStyle style;
					// The stored enum name is parsed with valueOf; a missing key, or a name that
					// matches no constant and makes valueOf throw, ends at FLOATING. A stored
					// "unknown", for example, is caught, turned into a failure, mapped to null and
					// replaced by the default.
					if (stored != null)
					{
						Object parsed;
						try
						{
							parsed = SettingsRepository.MiniPlayerStyle.valueOf(stored);
						} catch (Throwable e)
						{
							parsed = kotlin.ResultKt.createFailure(e);
						}
						style = (SettingsRepository.MiniPlayerStyle) (parsed instanceof kotlin.Result.Failure ? null : parsed);
						if (style != null)
						{
							return style;
						}
					}
					style = SettingsRepository.MiniPlayerStyle.FLOATING;
					return style;
				}
				case 2:
				{
					MutablePreferences preferences = (MutablePreferences) input;
					preferences.getClass();
					Boolean enabled = (Boolean) preferences.get(SettingsKeys.pipOnBack);
					// Unset reads as false, like branch 0.
					return enabled != null ? enabled.booleanValue() : false;
				}
				case 3:
				{
					MutablePreferences preferences = (MutablePreferences) input;
					preferences.getClass();
					String stored = (String) preferences.get(SettingsKeys.pipSize);
					SettingsRepository.PipSize size;
					// Same parse-or-default scheme as the mini player style, with MEDIUM as the
					// fallback.
					if (stored != null)
					{
						Object parsed;
						try
						{
							parsed = SettingsRepository.PipSize.valueOf(stored);
						} catch (Throwable e)
						{
							parsed = kotlin.ResultKt.createFailure(e);
						}
						size = (SettingsRepository.PipSize) (parsed instanceof kotlin.Result.Failure ? null : parsed);
						if (size != null)
						{
							return size;
						}
					}
					size = SettingsRepository.PipSize.MEDIUM;
					return size;
				}
				case 4:
				{
					MutablePreferences preferences = (MutablePreferences) input;
					preferences.getClass();
					Boolean enabled = (Boolean) preferences.get(SettingsKeys.rememberCatSeries);
					// Unlike branches 0 and 2, an unset value defaults to true.
					return enabled != null ? enabled.booleanValue() : true;
				}
				case 5:
				{
					MutablePreferences preferences = (MutablePreferences) input;
					preferences.getClass();
					Boolean enabled = (Boolean) preferences.get(SettingsKeys.pipSnap);
					// Also defaults to true when unset.
					return enabled != null ? enabled.booleanValue() : true;
				}
				case 6:
				{
					// The string is parsed into a map; only entries whose value reads as true
					// survive, and then only their keys are used, the stored values being dropped.
					Map parsed = AppDatabase.parseMap((String) input);
					LinkedHashMap enabledEntries = new LinkedHashMap();
					for (Map.Entry entry : (Set<Map.Entry>) parsed.entrySet())
					{
						// Boolean.parseBoolean ignores letter case and gives false for null or any
						// other text, so "TRUE" passes and "yes" does not.
						if (Boolean.parseBoolean((String) entry.getValue()))
						{
							enabledEntries.put(entry.getKey(), entry.getValue());
						}
					}
					Iterable keys = (Iterable) enabledEntries.keySet();
					// A LinkedHashSet keeps first-seen key order and drops repeated numbers; with
					// entries 12=true and 7=false only key "12" reaches the parser.
					Collection numbers = new LinkedHashSet();
					for (String key : (Iterable<String>) keys)
					{
						Long number = NumberParser.toLongOrNull(key);
						// Keys the parser returns null for are skipped instead of failing the
						// whole result.
						if (number != null)
						{
							numbers.add(number);
						}
					}
					return numbers;
				}
				case 7:
				{
					Context context = (Context) input;
					context.getClass();
					// Returns a one-element list wrapping a use case built on the given context.
					return java.util.Collections.singletonList(new MovedFromSettingsUseCase(context));
				}
				case 8:
				{
					ChannelEntity channel = (ChannelEntity) input;
					channel.getClass();
					// Returns the channel's id field; branch 15 does the same for sources.
					return channel.id;
				}
				case 9:
				{
					FocusProperties focusable = (FocusProperties) input;
					focusable.getClass();
					// All four directions point at FocusRequester.Default, which in Compose leaves
					// each move to normal focus search; branch 16 repeats this exactly.
					FocusRequester requester = FocusRequester.Companion.getDefault();
					focusable.setUp(requester);
					focusable.setDown(requester);
					focusable.setLeft(requester);
					focusable.setRight(requester);
					return unit;
				}
				case 10:
				{
					ShellTile tile = (ShellTile) input;
					tile.getClass();
					// Plain concatenation with no separator; a null title or subtitle is rendered
					// as the text "null".
					return tile.title + tile.subtitle;
				}
				case 11:
				{
					RootRow row = (RootRow) input;
					row.getClass();
					return row.key;
				}
				// Branches 12 to 14 only check that the input is a non-null Long and return Unit,
				// discarding the value.
				case 12:
				{
					((Long) input).getClass();
					return unit;
				}
				case 13:
				{
					((Long) input).getClass();
					return unit;
				}
				case 14:
				{
					((Long) input).getClass();
					return unit;
				}
				case 15:
				{
					SourceEntity source = (SourceEntity) input;
					source.getClass();
					return source.id;
				}
				case 16:
				{
					FocusProperties focusable = (FocusProperties) input;
					focusable.getClass();
					FocusRequester requester = FocusRequester.Companion.getDefault();
					focusable.setUp(requester);
					focusable.setDown(requester);
					focusable.setLeft(requester);
					focusable.setRight(requester);
					return unit;
				}
				// Same as 12 to 14 but for a Boolean input.
				case 17:
				{
					((Boolean) input).getClass();
					return unit;
				}
				case 18:
				{
					((MainSection) input).getClass();
					// Every section maps to the constant 0, boxed as an Integer.
					return 0;
				}
				case 19:
				{
					SQLiteConnection connection = (SQLiteConnection) input;
					connection.getClass();
					// Each query branch closes its statement in finally, so it is released even
					// when a column lookup or step throws, and the list is returned only after
					// closing.
					SQLiteStatement statement = connection.prepare("SELECT * FROM profile_source");
					ArrayList list;
					try
					{
						// Column positions are resolved by name once before the loop; a missing
						// column throws before any row is read.
						int profileIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileId");
						int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
						list = new ArrayList();
						// step moves to the next row and returns false after the last, so an empty
						// table yields an empty list.
						while (statement.step())
						{
							long profileId = statement.getLong(profileIdIndex);
							long sourceId = statement.getLong(sourceIdIndex);
							list.add(new ProfileSourceEntity(profileId, sourceId));
						}
					} finally
					{
						statement.close();
					}
					return list;
				}
				case 20:
				{
					SQLiteConnection connection = (SQLiteConnection) input;
					connection.getClass();
					SQLiteStatement statement = connection.prepare("SELECT id FROM sources");
					ArrayList list;
					try
					{
						list = new ArrayList();
						while (statement.step())
						{
							// Only one column is selected, so index 0 is the id.
							list.add(Long.valueOf(statement.getLong(0)));
						}
					} finally
					{
						statement.close();
					}
					return list;
				}
				case 21:
				{
					SQLiteConnection connection = (SQLiteConnection) input;
					connection.getClass();
					// Rows come back oldest first by createdAt.
					SQLiteStatement statement = connection.prepare("SELECT * FROM sources ORDER BY createdAt ASC");
					ArrayList list;
					try
					{
						int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
						int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
						int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
						int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
						int usernameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
						int passwordIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "password");
						int macIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mac");
						int serialNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stalkerSerialNumber");
						int deviceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stalkerDeviceId");
						int deviceId2Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stalkerDeviceId2");
						int signatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stalkerSignature");
						int userAgentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userAgent");
						int epgUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgUrl");
						int syncLiveIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncLive");
						int syncMoviesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncMovies");
						int syncSeriesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncSeries");
						int importPortalEpgIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "importPortalEpg");
						int hlsSupportedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hlsSupported");
						int preferHlsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preferHls");
						int livePrerollSecsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "livePrerollSecs");
						int liveEnginePreferenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
								"liveEnginePreference");
						int liveLatencyModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "liveLatencyMode");
						int liveLatencyCustomSecsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
								"liveLatencyCustomSecs");
						int maxConnectionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxConnections");
						int maxConnectionsProbedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
								"maxConnectionsProbedAt");
						int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
						int lastSyncAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSyncAt");
						int catchupTimezoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catchupTimezone");
						int catchupOffsetMinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catchupOffsetMin");
						int vodEnginePreferenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
								"vodEnginePreference");
						int liveTuneTimeoutSecsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
								"liveTuneTimeoutSecs");
						int httpRefererIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "httpReferer");
						list = new ArrayList();
						while (statement.step())
						{
							long id = statement.getLong(idIndex);
							String name = statement.getText(nameIndex);
							String typeName = statement.getText(typeIndex);
							typeName.getClass();
							// The type column holds an enum name with no fallback here: a name
							// matching no constant makes valueOf throw and ends the whole read,
							// unlike the preference branches.
							SourceType type = SourceType.valueOf(typeName);
							String url = statement.getText(urlIndex);
							// Nullable text columns are read only after isNull, giving null for
							// SQL NULL; name, type and url are read without that check.
							String username = statement.isNull(usernameIndex) ? null : statement.getText(usernameIndex);
							String password = statement.isNull(passwordIndex) ? null : statement.getText(passwordIndex);
							String mac = statement.isNull(macIndex) ? null : statement.getText(macIndex);
							String serialNumber = statement.isNull(serialNumberIndex) ? null
									: statement.getText(serialNumberIndex);
							String deviceId = statement.isNull(deviceIdIndex) ? null : statement.getText(deviceIdIndex);
							String deviceId2 = statement.isNull(deviceId2Index) ? null
									: statement.getText(deviceId2Index);
							String signature = statement.isNull(signatureIndex) ? null
									: statement.getText(signatureIndex);
							String userAgent = statement.isNull(userAgentIndex) ? null
									: statement.getText(userAgentIndex);
							String epgUrl;
							if (statement.isNull(epgUrlIndex))
							{
								epgUrl = null;
							} else
							{
								epgUrl = statement.getText(epgUrlIndex);
							}
							// Flags are stored as integers and read as true for any nonzero value,
							// so 1 and 2 both give true.
							boolean syncLive = (int) statement.getLong(syncLiveIndex) != 0;
							boolean syncMovies = (int) statement.getLong(syncMoviesIndex) != 0;
							boolean syncSeries = (int) statement.getLong(syncSeriesIndex) != 0;
							boolean importPortalEpg = (int) statement.getLong(importPortalEpgIndex) != 0;
							int hlsCode = (int) statement.getLong(hlsSupportedIndex);
							HlsSupport.Companion.getClass();
							// The stored integer code is turned into an HlsSupport value by the
							// mapper.
							HlsSupport hlsSupport = HlsSupportMapper.fromCode(hlsCode);
							boolean preferHls = (int) statement.getLong(preferHlsIndex) != 0;
							int livePrerollSecs = (int) statement.getLong(livePrerollSecsIndex);
							String liveEnginePreference = statement.isNull(liveEnginePreferenceIndex) ? null
									: statement.getText(liveEnginePreferenceIndex);
							String liveLatencyMode;
							if (statement.isNull(liveLatencyModeIndex))
							{
								liveLatencyMode = null;
							} else
							{
								liveLatencyMode = statement.getText(liveLatencyModeIndex);
							}
							int liveLatencyCustomSecs = (int) statement.getLong(liveLatencyCustomSecsIndex);
							int maxConnections = (int) statement.getLong(maxConnectionsIndex);
							long maxConnectionsProbedAt = statement.getLong(maxConnectionsProbedAtIndex);
							long createdAt = statement.getLong(createdAtIndex);
							// Nullable numeric columns are boxed so SQL NULL stays null instead of
							// becoming 0.
							Long lastSyncAt = statement.isNull(lastSyncAtIndex) ? null
									: Long.valueOf(statement.getLong(lastSyncAtIndex));
							String catchupTimezone = statement.isNull(catchupTimezoneIndex) ? null
									: statement.getText(catchupTimezoneIndex);
							Integer catchupOffsetMin;
							if (statement.isNull(catchupOffsetMinIndex))
							{
								catchupOffsetMin = null;
							} else
							{
								catchupOffsetMin = Integer.valueOf((int) statement.getLong(catchupOffsetMinIndex));
							}
							String vodEnginePreference = statement.isNull(vodEnginePreferenceIndex) ? null
									: statement.getText(vodEnginePreferenceIndex);
							Integer liveTuneTimeoutSecs;
							if (statement.isNull(liveTuneTimeoutSecsIndex))
							{
								liveTuneTimeoutSecs = null;
							} else
							{
								liveTuneTimeoutSecs = Integer.valueOf((int) statement.getLong(liveTuneTimeoutSecsIndex));
							}
							String httpReferer = statement.isNull(httpRefererIndex) ? null
									: statement.getText(httpRefererIndex);
							// Arguments follow the SourceEntity constructor order; a new column
							// needs its own index lookup, a read and a matching argument in this
							// call.
							list.add(new SourceEntity(id, name, type, url, username, password, mac, serialNumber,
									deviceId, deviceId2, signature, userAgent, epgUrl, syncLive, syncMovies, syncSeries,
									importPortalEpg, hlsSupport, preferHls, livePrerollSecs, liveEnginePreference,
									liveLatencyMode, liveLatencyCustomSecs, maxConnections, maxConnectionsProbedAt,
									createdAt, lastSyncAt, catchupTimezone, catchupOffsetMin, vodEnginePreference,
									liveTuneTimeoutSecs, httpReferer));
						}
					} finally
					{
						statement.close();
					}
					return list;
				}
				case 22:
				{
					Throwable error = (Throwable) input;
					error.getClass();
					// Returns the direct cause, or null when none is set; branch 23 is identical.
					return error.getCause();
				}
				case 23:
				{
					Throwable error = (Throwable) input;
					error.getClass();
					return error.getCause();
				}
				case 24:
					return ((ItemKey) input).getKey();
				case 25:
				{
					Map.Entry entry = (Map.Entry) input;
					entry.getClass();
					Object key = entry.getKey();
					Object value = entry.getValue();
					// String concatenation renders nulls as "null", so key "a" with value 1 gives
					// "a: 1".
					return key + ": " + value;
				}
				case 26:
				{
					String text = (String) input;
					text.getClass();
					// Returns the same string once the null check passes.
					return text;
				}
				case 27:
				{
					CharSequence sequence = (CharSequence) input;
					sequence.getClass();
					// Copies any CharSequence into a String.
					return sequence.toString();
				}
				case 28:
				{
					SQLiteConnection connection = (SQLiteConnection) input;
					connection.getClass();
					// Same read pattern as profile_source, here building SubtitleSelectionEntity
					// rows.
					SQLiteStatement statement = connection.prepare("SELECT * FROM subtitle_selection");
					ArrayList list;
					try
					{
						int profileIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileId");
						int contentKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentKey");
						int cacheIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cacheId");
						int offIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "off");
						int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
						list = new ArrayList();
						while (statement.step())
						{
							long profileId = statement.getLong(profileIdIndex);
							String contentKey = statement.getText(contentKeyIndex);
							// cacheId is nullable; off is an integer flag, nonzero meaning true.
							Long cacheId = statement.isNull(cacheIdIndex) ? null
									: Long.valueOf(statement.getLong(cacheIdIndex));
							boolean off = (int) statement.getLong(offIndex) != 0;
							long updatedAt = statement.getLong(updatedAtIndex);
							list.add(new SubtitleSelectionEntity(profileId, contentKey, cacheId, off, updatedAt));
						}
					} finally
					{
						statement.close();
					}
					return list;
				}
				default:
				{
					// Any variant outside 0 to 28, negatives included, lands here and treats the
					// input as a connection.
					SQLiteConnection connection = (SQLiteConnection) input;
					connection.getClass();
					SQLiteStatement statement = connection.prepare("SELECT * FROM subtitle_timing");
					ArrayList list;
					try
					{
						int profileIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileId");
						int contentKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentKey");
						int subtitleKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subtitleKey");
						int offsetMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "offsetMs");
						int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
						list = new ArrayList();
						while (statement.step())
						{
							long profileId = statement.getLong(profileIdIndex);
							String contentKey = statement.getText(contentKeyIndex);
							String subtitleKey = statement.getText(subtitleKeyIndex);
							int offsetMs = (int) statement.getLong(offsetMsIndex);
							long updatedAt = statement.getLong(updatedAtIndex);
							list.add(new SubtitleTimingEntity(profileId, contentKey, subtitleKey, offsetMs, updatedAt));
						}
					} finally
					{
						statement.close();
					}
					return list;
				}
			}
		} catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}

	}

	/**
	 * T is inferred as RuntimeException at the call site and the cast is erased at run time, so
	 * the original throwable, checked or not, is thrown unchanged. The RuntimeException return
	 * type lets callers write throw rethrow(t), so the compiler treats the catch block as ending
	 * there.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	{
		throw (T) t;
	}

}
