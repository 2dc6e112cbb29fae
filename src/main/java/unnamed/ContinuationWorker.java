/*
 * Runs one of twenty-two small suspend bodies chosen by the byte label: cases 0 to 20 plus a
 * default used for label 21. The bodies cover preference edits, job calls, a login request, an
 * update download and a backup merge. Callers build an instance through one of four constructors,
 * each storing up to three captured values in arg0, arg1 and arg2. l then calls x to make a fresh
 * copy bound to the given receiver and completion, and runs z on that copy. x must rebuild each
 * label with the same field placement its constructor used, because z reads arg0, arg1 and arg2 by
 * position for each label.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import tv.own.owntv.core.backup.BackupStore;
import tv.own.owntv.core.model.MediaType;
import tv.own.owntv.core.theme.AppFontFamily;
import tv.own.owntv.features.customize.CustomizeVisibilityFilter;

/**
 * Coroutine body shared by several suspend lambdas; {@code label} selects which one runs.
 */
public final class ContinuationWorker extends qr6 implements x42 {
   /**
    * Selects both the body z runs and the copy x builds; any value outside 0 to 20 goes to the
    * default branches, and x rebuilds it as label 21.
    */
   public final byte label;
   /**
    * Not final because x stores the receiver here after construction for the two-value labels; z
    * then reads it as the scope or preferences, while other labels keep a captured value here.
    */
   public Object arg0;
   /**
    * arg1 and arg2 hold captured values for the life of the instance; which one holds what depends
    * on the constructor, as noted on each.
    */
   public final Object arg1;
   public final Object arg2;

   /**
    * Builds label 2 with the query in arg0, the graph in arg1 and the selected-category state in
    * arg2, the same layout x reuses when it copies this label.
    */
   public ContinuationWorker(SearchQuery query, RepositoryGraph graph, x14 selectedState, an0 completion) {
      super(2, completion);
      this.label = 2;
      this.arg0 = query;
      this.arg1 = graph;
      this.arg2 = selectedState;
   }

   /**
    * Two-value form: first goes to arg2 and second to arg1, leaving arg0 null until x stores the
    * receiver there; labels 1, 4, 5, 7 to 10, 12 to 18, 20 and 21 use it.
    */
   public ContinuationWorker(Object first, Object second, an0 completion, byte label) {
      super(2, completion);
      this.label = label;
      this.arg2 = first;
      this.arg1 = second;
   }

   /**
    * Three-value form used by labels 0, 6, 11 and 19: first goes to arg0, second to arg2 and third
    * to arg1, so x passes arg0, arg2, arg1 in that order to keep each value in place.
    */
   public ContinuationWorker(Object first, Object second, Object third, an0 completion, byte label) {
      super(2, completion);
      this.label = label;
      this.arg0 = first;
      this.arg2 = second;
      this.arg1 = third;
   }

   /**
    * Label 3 form: z reads the DNS state from arg2, writes the enabled flag into arg1 and writes
    * the formatted address into arg0.
    */
   public ContinuationWorker(x14 dnsState, x14 enabledState, x14 addressState, an0 completion) {
      super(2, completion);
      this.label = 3;
      this.arg2 = dnsState;
      this.arg1 = enabledState;
      this.arg0 = addressState;
   }

   /**
    * Copies this instance through x with the receiver and completion, then runs z on the copy with
    * id7.a as the resumed value. Only labels 5 and 11 hand back what z returns; every other label
    * returns id7.a regardless of z's result.
    */
   @Override
   public final Object l(Object receiver, Object completion) {
      byte label = this.label;
      id7 unit = id7.a;
      switch (label) {
         case 0: {
            ro0 scope = (ro0) receiver;
            ((ContinuationWorker) x((an0) completion, scope)).z(unit);
            return unit;
         }
         case 1: {
            ro0 scope = (ro0) receiver;
            ((ContinuationWorker) x((an0) completion, scope)).z(unit);
            return unit;
         }
         case 2: {
            ro0 scope = (ro0) receiver;
            ((ContinuationWorker) x((an0) completion, scope)).z(unit);
            return unit;
         }
         case 3: {
            ro0 scope = (ro0) receiver;
            ((ContinuationWorker) x((an0) completion, scope)).z(unit);
            return unit;
         }
         case 4: {
            // Preference-editing labels (4, 7, 8, 12 to 14, 16 and the default) take an o14
            // receiver rather than an ro0, so a caller passing the other kind gets a
            // ClassCastException here.
            o14 preferences = (o14) receiver;
            ((ContinuationWorker) x((an0) completion, preferences)).z(unit);
            return unit;
         }
         case 5: {
            ro0 scope = (ro0) receiver;
            // Returns z's value so the result of the second launch in label 5 reaches the caller.
            return ((ContinuationWorker) x((an0) completion, scope)).z(unit);
         }
         case 6: {
            ro0 scope = (ro0) receiver;
            ((ContinuationWorker) x((an0) completion, scope)).z(unit);
            return unit;
         }
         case 7: {
            o14 preferences = (o14) receiver;
            ((ContinuationWorker) x((an0) completion, preferences)).z(unit);
            return unit;
         }
         case 8: {
            o14 preferences = (o14) receiver;
            ((ContinuationWorker) x((an0) completion, preferences)).z(unit);
            return unit;
         }
         case 9: {
            ro0 scope = (ro0) receiver;
            ((ContinuationWorker) x((an0) completion, scope)).z(unit);
            return unit;
         }
         case 10: {
            ro0 scope = (ro0) receiver;
            ((ContinuationWorker) x((an0) completion, scope)).z(unit);
            return unit;
         }
         case 11: {
            ro0 scope = (ro0) receiver;
            // Label 11 produces a LoginResult, so z's value is returned instead of id7.a.
            return ((ContinuationWorker) x((an0) completion, scope)).z(unit);
         }
         case 12: {
            o14 preferences = (o14) receiver;
            ((ContinuationWorker) x((an0) completion, preferences)).z(unit);
            return unit;
         }
         case 13: {
            o14 preferences = (o14) receiver;
            ((ContinuationWorker) x((an0) completion, preferences)).z(unit);
            return unit;
         }
         case 14: {
            o14 preferences = (o14) receiver;
            ((ContinuationWorker) x((an0) completion, preferences)).z(unit);
            return unit;
         }
         case 15: {
            ro0 scope = (ro0) receiver;
            ((ContinuationWorker) x((an0) completion, scope)).z(unit);
            return unit;
         }
         case 16: {
            o14 preferences = (o14) receiver;
            ((ContinuationWorker) x((an0) completion, preferences)).z(unit);
            return unit;
         }
         case 17: {
            ro0 scope = (ro0) receiver;
            ((ContinuationWorker) x((an0) completion, scope)).z(unit);
            return unit;
         }
         case 18: {
            ro0 scope = (ro0) receiver;
            ((ContinuationWorker) x((an0) completion, scope)).z(unit);
            return unit;
         }
         case 19: {
            ro0 scope = (ro0) receiver;
            ((ContinuationWorker) x((an0) completion, scope)).z(unit);
            return unit;
         }
         case 20: {
            ro0 scope = (ro0) receiver;
            ((ContinuationWorker) x((an0) completion, scope)).z(unit);
            return unit;
         }
         default: {
            o14 preferences = (o14) receiver;
            ((ContinuationWorker) x((an0) completion, preferences)).z(unit);
            return unit;
         }
      }
   }

   /**
    * Creates the per-call copy: a new instance with the same label and captured values and with
    * the completion swapped in. For the two-value labels the receiver is also stored into arg0 so
    * z can read it; labels 0, 2, 3, 6, 11 and 19 ignore the receiver.
    */
   @Override
   public final an0 x(an0 completion, Object receiver) {
      byte label = this.label;
      Object arg1 = this.arg1;
      Object arg2 = this.arg2;
      switch (label) {
         case 0:
            return new ContinuationWorker((GuideRepository) this.arg0, (x14) arg2, (x14) arg1, completion, (byte) 0);
         case 1: {
            ContinuationWorker worker = new ContinuationWorker((DownloadTask) arg2, (cz1) arg1, completion, (byte) 1);
            worker.arg0 = receiver;
            return worker;
         }
         case 2:
            return new ContinuationWorker((SearchQuery) this.arg0, (RepositoryGraph) arg1, (x14) arg2, completion);
         case 3:
            return new ContinuationWorker((x14) arg2, (x14) arg1, (x14) this.arg0, completion);
         case 4: {
            ContinuationWorker worker = new ContinuationWorker((ProgramGuide) arg2, (ChannelEntry) arg1, completion, (byte) 4);
            worker.arg0 = receiver;
            return worker;
         }
         case 5: {
            ContinuationWorker worker = new ContinuationWorker((PointerEvent) arg2, (UpdateInfo) arg1, completion, (byte) 5);
            worker.arg0 = receiver;
            return worker;
         }
         case 6:
            return new ContinuationWorker((Controller) this.arg0, (x14) arg2, (x14) arg1, completion, (byte) 6);
         case 7: {
            ContinuationWorker worker = new ContinuationWorker((NotificationBridge) arg2, (String) arg1, completion, (byte) 7);
            worker.arg0 = receiver;
            return worker;
         }
         case 8: {
            ContinuationWorker worker = new ContinuationWorker((NotificationBridge) arg2, (HashMap) arg1, completion, (byte) 8);
            worker.arg0 = receiver;
            return worker;
         }
         case 9: {
            ContinuationWorker worker = new ContinuationWorker((j42) arg2, (cz1) arg1, completion, (byte) 9);
            worker.arg0 = receiver;
            return worker;
         }
         case 10: {
            ContinuationWorker worker = new ContinuationWorker((List) arg2, (ListHolder) arg1, completion, (byte) 10);
            worker.arg0 = receiver;
            return worker;
         }
         case 11:
            return new ContinuationWorker((String) this.arg0, (String) arg2, (DrmHandler) arg1, completion, (byte) 11);
         case 12: {
            ContinuationWorker worker = new ContinuationWorker((LanguageSetting) arg2, (String) arg1, completion, (byte) 12);
            worker.arg0 = receiver;
            return worker;
         }
         case 13: {
            ContinuationWorker worker = new ContinuationWorker((SubtitleFilterList) arg2, (SubtitleFilter) arg1, completion, (byte) 13);
            worker.arg0 = receiver;
            return worker;
         }
         case 14: {
            ContinuationWorker worker = new ContinuationWorker((SubtitleFilterList) arg2, (String) arg1, completion, (byte) 14);
            worker.arg0 = receiver;
            return worker;
         }
         case 15: {
            ContinuationWorker worker = new ContinuationWorker((j42) arg2, (DownloadCallback) arg1, completion, (byte) 15);
            worker.arg0 = receiver;
            return worker;
         }
         case 16: {
            ContinuationWorker worker = new ContinuationWorker((PreferenceImporter) arg2, (JSONObject) arg1, completion, (byte) 16);
            worker.arg0 = receiver;
            return worker;
         }
         case 17: {
            ContinuationWorker worker = new ContinuationWorker((Map) arg2, (AppFontFamily) arg1, completion, (byte) 17);
            worker.arg0 = receiver;
            return worker;
         }
         case 18: {
            ContinuationWorker worker = new ContinuationWorker((NetworkState) arg2, (cz1) arg1, completion, (byte) 18);
            worker.arg0 = receiver;
            return worker;
         }
         case 19:
            return new ContinuationWorker((Context) this.arg0, (String) arg2, (h42) arg1, completion, (byte) 19);
         case 20: {
            ContinuationWorker worker = new ContinuationWorker((AppUpdater) arg2, (UpdateArguments) arg1, completion, (byte) 20);
            worker.arg0 = receiver;
            return worker;
         }
         default: {
            // Any label not listed falls through to here and is rebuilt as label 21, the backup
            // merge.
            ContinuationWorker worker = new ContinuationWorker((JSONArray) arg2, (BackupStore) arg1, completion, (byte) 21);
            worker.arg0 = receiver;
            return worker;
         }
      }
   }

   /**
    * Runs the body for this label against the captured values; each branch passes result to wb7.a0
    * before doing any work. The outer try lets checked exceptions from org.json and file I/O leave
    * without a throws clause.
    */
   @Override
   public final Object z(Object result) {
      try {
         byte label = this.label;
         // index starts at 0 and serves as the loop counter in the default branch.
         int index = 0;
         Object arg2 = this.arg2;
         id7 unit = id7.a;
         Object arg1 = this.arg1;
         switch (label) {
            case 0: {
               x14 pendingState = (x14) arg1;
               wb7.a0(result);
               // Dependencies are cancelled only while the UI shows a loading state and the
               // pending flag is true; the flag is cleared afterwards, so a repeat run in the same
               // loading state does nothing.
               if ((UiState) ((x14) arg2).getValue() instanceof LoadingUiState && (Boolean) pendingState.getValue()) {
                  ((GuideRepository) this.arg0).dependencies.cancel();
                  pendingState.setValue(Boolean.FALSE);
               }
               return unit;
            }
            case 1: {
               ro0 scope = (ro0) this.arg0;
               wb7.a0(result);
               // A negative slot skips the cz1.a call; any throwable from that call is discarded,
               // so the body still completes with id7.a.
               if (((DownloadTask) arg2).getSlot() >= 0) {
                  cz1 job = (cz1) arg1;
                  try {
                     cz1.a(job);
                  } catch (Throwable ignored) {
                  }
               }
               return unit;
            }
            case 2: {
               RepositoryGraph graph = (RepositoryGraph) arg1;
               nj6 selectionFlow = graph.selectionFlow;
               qe6 pending = graph.pending;
               wb7.a0(result);
               // Both branches call pending.d() first; a request is emitted only when a category
               // is selected and a query exists, otherwise selectionFlow receives null.
               CategoryOption value = (CategoryOption) ((x14) arg2).getValue();
               if (value != null) {
                  SearchQuery query = (SearchQuery) this.arg0;
                  if (query != null) {
                     Long id = query.id;
                     String categoryId = value.id;
                     MediaType mediaType = query.mediaType;
                     ArrayList items = query.items;
                     // The request combines the query's id, media type and items with the selected
                     // category's id.
                     CustomizeRequest request = new CustomizeRequest(id, categoryId, mediaType, items);
                     pending.d();
                     // The visibility filter is reset to ALL before the new request is emitted to
                     // selectionFlow.
                     graph.visibilityFilter.k(CustomizeVisibilityFilter.ALL);
                     selectionFlow.l(null, request);
                     return unit;
                  }
               }
               pending.d();
               selectionFlow.k(null);
               return unit;
            }
            case 3: {
               wb7.a0(result);
               x14 enabledState = (x14) arg1;
               kj6 dnsState = (x14) arg2;
               List dnsResIds = DnsSettingsKt.dnsStringResIds;
               // The enabled flag turns true when the stored state is enabled, or when km6.Q is
               // false for the primary or the secondary address; the formatted address is written
               // after the flag.
               enabledState.setValue(((DnsUiState) dnsState.getValue()).enabled
                     || !km6.Q(((DnsUiState) dnsState.getValue()).primary)
                     || !km6.Q(((DnsUiState) dnsState.getValue()).secondary) ? true : index != 0);
               ((x14) this.arg0).setValue(DnsSettingsKt.formatServerAddress((DnsUiState) dnsState.getValue()));
               return unit;
            }
            case 4: {
               o14 preferences = (o14) this.arg0;
               wb7.a0(result);
               qy4 key = CanvasHolder.channelsKey;
               // Channels are parsed from the string stored under channelsKey and written back in
               // their original order.
               Iterable channels = ProgramGuide.parseChannels((String) preferences.c(key));
               ChannelEntry updated = (ChannelEntry) arg1;
               int size = kb0.Y(channels, 10);
               ArrayList list = new ArrayList<>(size);
               for (ChannelEntry entry : (Iterable<ChannelEntry>) channels) {
                  // Every entry whose id equals the updated entry's id is replaced; with no match
                  // the same entries are written back.
                  if (entry.id == updated.id) {
                     entry = updated;
                  }
                  list.add(entry);
               }
               preferences.f(key, ProgramGuide.serializeChannels(list));
               return unit;
            }
            case 5: {
               wb7.a0(result);
               ro0 scope = (ro0) this.arg0;
               PointerEvent event = (PointerEvent) arg2;
               UpdateInfo info = (UpdateInfo) arg1;
               // Two PointerEventHandler coroutines share the event and info and differ only in
               // their byte mode, 1 then 2; both are launched in the scope with the UNDISPATCHED
               // start option.
               PointerEventHandler first = new PointerEventHandler(event, info, null, (byte) 1);
               uo0 start = uo0.UNDISPATCHED;
               dr7.N(scope, null, start, first, 1);
               // The second launch's return value is what z, and so l, returns for label 5.
               return dr7.N(scope, null, start, new PointerEventHandler(event, info, null, (byte) 2), 1);
            }
            case 6:
               wb7.a0(result);
               // When the flag in arg2 is false, the state in arg1 is cleared before the
               // controller is closed.
               if (!(Boolean) ((x14) arg2).getValue()) {
                  ((x14) arg1).setValue(null);
                  ((Controller) this.arg0).close();
               }
               return unit;
            case 7: {
               o14 preferences = (o14) this.arg0;
               wb7.a0(result);
               qy4 key = ((NotificationBridge) arg2).key;
               HashMap overrides = NotificationBridge.parseOverrides((String) preferences.c(key));
               String removed = (String) arg1;
               // Nothing is written when the key is absent. Example: overrides {a, b} minus a
               // leaves {b}, which is re-encoded; {a} minus a leaves an empty map, so the
               // preference is removed through d instead of storing an empty encoding.
               if (overrides.containsKey(removed)) {
                  overrides.remove(removed);
                  if (overrides.isEmpty()) {
                     preferences.d(key);
                  } else {
                     preferences.f(key, NotificationBridge.encodeOverrides(overrides));
                  }
               }
               return unit;
            }
            case 8: {
               o14 preferences = (o14) this.arg0;
               wb7.a0(result);
               NotificationBridge bridge = (NotificationBridge) arg2;
               HashMap overrides = NotificationBridge.parseOverrides((String) preferences.c(bridge.key));
               // putAll lets incoming values replace stored ones under the same key; for example,
               // stored {a:1} with incoming {a:2, b:3} becomes {a:2, b:3}.
               overrides.putAll((HashMap) arg1);
               preferences.f(bridge.key, NotificationBridge.encodeOverrides(overrides));
               return unit;
            }
            case 9: {
               ro0 scope = (ro0) this.arg0;
               wb7.a0(result);
               ((j42) arg2).b(new Integer(8089));
               cz1 job = (cz1) arg1;
               try {
                  cz1.a(job);
               } catch (Throwable ignored) {
               }
               return unit;
            }
            case 10: {
               ro0 scope = (ro0) this.arg0;
               wb7.a0(result);
               List jobs = (List) arg2;
               ListHolder holder = (ListHolder) arg1;
               try {
                  // The job is chosen by holder.focusTracker.g(); an index outside the list throws
                  // IndexOutOfBoundsException, which the catch discards like any failure of cz1.a.
                  cz1.a((cz1) jobs.get(holder.focusTracker.g()));
               } catch (Throwable ignored) {
               }
               return unit;
            }
            case 11: {
               wb7.a0(result);
               JSONObject body = new JSONObject();
               String username = (String) this.arg0;
               // The request body is a JSON object with username and password fields, posted to
               // /login on the fixed default host.
               JSONObject credentials = body.put("username", username).put("password", (String) arg2);
               DrmHandler handler = (DrmHandler) arg1;
               HttpConstants constants = DrmHandler.constants;
               JSONObject response = handler.request("POST", "/login", "api.opensubtitles.com", null, credentials);
               String token = response.optString("token");
               // A token for which km6.Q is true counts as missing, and a missing token ends the
               // login with HttpException code 0.
               if (km6.Q(token)) {
                  token = null;
               }
               if (token == null) {
                  throw new HttpException(0, "Login response had no token");
               }
               String baseUrl = response.optString("base_url");
               if (km6.Q(baseUrl)) {
                  baseUrl = null;
               }
               // base_url from the response becomes the host in the result; when km6.Q is true for
               // it, the default host is kept.
               String host = baseUrl == null ? "api.opensubtitles.com" : baseUrl;
               JSONObject user = response.optJSONObject("user");
               // When the response has no user object, optJSONObject yields null and
               // createUserInfo receives that null together with the username.
               LoginUser loginUser = DrmHandler.createUserInfo(username, user);
               return new LoginResult(token, host, loginUser);
            }
            case 12: {
               o14 preferences = (o14) this.arg0;
               wb7.a0(result);
               qy4 key = ((LanguageSetting) arg2).clientIdKey;
               String current = (String) preferences.c(key);
               // The client id is written only when none is stored or km6.Q is true for the stored
               // one, so an existing id is kept.
               if (current == null || km6.Q(current)) {
                  preferences.f(key, (String) arg1);
               }
               return unit;
            }
            case 13: {
               o14 preferences = (o14) this.arg0;
               wb7.a0(result);
               Iterable filters = SubtitleFilterList.parseDevices((String) preferences.c(DeviceStore.devicesKey));
               SubtitleFilter added = (SubtitleFilter) arg1;
               ArrayList list = new ArrayList<>();
               for (Object item : filters) {
                  // Stored entries whose id matches the new filter's id under wq2.h are dropped
                  // before jb0.y0 combines the remainder with the new filter.
                  if (!wq2.h(((SubtitleFilter) item).id, added.id)) {
                     list.add(item);
                  }
               }
               preferences.e(DeviceStore.devicesKey, SubtitleFilterList.toJson(jb0.y0(list, added)));
               return unit;
            }
            case 14: {
               o14 preferences = (o14) this.arg0;
               wb7.a0(result);
               qy4 key = DeviceStore.devicesKey;
               Iterable filters = SubtitleFilterList.parseDevices((String) preferences.c(key));
               String removedId = (String) arg1;
               ArrayList list = new ArrayList<>();
               for (Object item : filters) {
                  // Every entry with the given id is dropped, and the list is saved even when
                  // nothing matched.
                  if (!wq2.h(((SubtitleFilter) item).id, removedId)) {
                     list.add(item);
                  }
               }
               preferences.f(key, SubtitleFilterList.toJson(list));
               return unit;
            }
            case 15: {
               ro0 scope = (ro0) this.arg0;
               wb7.a0(result);
               j42 action = (j42) arg2;
               DownloadCallback callback = (DownloadCallback) arg1;
               try {
                  action.b(callback);
               } catch (Throwable ignored) {
               }
               return unit;
            }
            case 16: {
               o14 preferences = (o14) this.arg0;
               wb7.a0(result);
               Iterable keys = ((PreferenceImporter) arg2).importableKeys;
               JSONObject source = (JSONObject) arg1;
               // Only keys present in the JSON are imported; each key is caught separately, so one
               // bad value skips just that key while later keys still import.
               for (qy4 key : (Iterable<qy4>) keys) {
                  if (source.has(key.a)) {
                     try {
                        String value = source.getString(key.a);
                        // Values failing isValidValue are discarded instead of stored.
                        if (!PreferenceImporter.isValidValue(value)) {
                           value = null;
                        }
                        if (value != null) {
                           preferences.f(key, value);
                        }
                     } catch (Throwable ignored) {
                     }
                  }
               }
               return unit;
            }
            case 17: {
               ro0 scope = (ro0) this.arg0;
               wb7.a0(result);
               Map jobs = (Map) arg2;
               AppFontFamily family = (AppFontFamily) arg1;
               try {
                  // The job for the family is looked up through bl3.c0; any throwable from the
                  // lookup, the cast or cz1.a is discarded.
                  cz1.a((cz1) bl3.c0(family, jobs));
               } catch (Throwable ignored) {
               }
               return unit;
            }
            case 18: {
               ro0 scope = (ro0) this.arg0;
               wb7.a0(result);
               NetworkState state = (NetworkState) arg2;
               // Only the import success and failure states reach cz1.a; any other state leaves
               // the job alone.
               if (state instanceof ImportSucceededState || state instanceof ImportFailedState) {
                  cz1 job = (cz1) arg1;
                  try {
                     cz1.a(job);
                  } catch (Throwable ignored) {
                  }
               }
               return unit;
            }
            case 19: {
               wb7.a0(result);
               // The locale is applied to the context before h42.a() is called.
               JsonDsl.setLocale((Context) this.arg0, (String) arg2);
               ((h42) arg1).a();
               return unit;
            }
            case 20: {
               // Downloads the update APK with progress, then verifies and installs it.
               ro0 scope = (ro0) this.arg0;
               wb7.a0(result);
               AppUpdater updater = (AppUpdater) arg2;
               nj6 stateFlow = updater.stateFlow;
               UpdateArguments arguments = (UpdateArguments) arg1;
               Object outcome;
               try {
                  // The APK goes in an updates folder under the app's files directory; any earlier
                  // file is deleted first, so bytes from an earlier run do not remain if this one
                  // fails before writing.
                  File filesDir = updater.context.getFilesDir();
                  File updatesDir = new File(filesDir, "updates");
                  updatesDir.mkdirs();
                  File apkFile = new File(updatesDir, "owntv-update.apk");
                  apkFile.delete();
                  sn builder = new sn((byte) 3);
                  builder.j(arguments.apkUrl);
                  builder.g("User-Agent", "OwnTV");
                  za5 request = new za5(builder);
                  try {
                     c84 client = updater.client;
                     ob5 response = new k55(client, request).e();
                     try {
                        // A response whose A flag is false ends the update with
                        // UpdateStatusException carrying the response's o value.
                        if (!response.A) {
                           throw new UpdateStatusException(response.o);
                        }
                        qb5 body = response.r;
                        long contentLength = body.m();
                        // The space check runs only when the body length is known and demands
                        // twice that length free; for example, a 40,000,000-byte APK needs
                        // 80,000,000 usable bytes or LimitException(80000000) is thrown.
                        if (contentLength > 0L) {
                           long required = contentLength * 2L;
                           if (updatesDir.getUsableSpace() < required) {
                              throw new LimitException(required);
                           }
                        }
                        InputStream input = body.c();
                        long total;
                        try {
                           FileOutputStream output = new FileOutputStream(apkFile);
                           try {
                              // Copies in 64 KiB chunks until read returns -1; a read of zero
                              // bytes simply loops again.
                              byte[] buffer = new byte[65536];
                              total = 0L;
                              int read;
                              while ((read = input.read(buffer)) >= 0) {
                                 output.write(buffer, 0, read);
                                 total += (long) read;
                                 if (contentLength > 0L) {
                                    // Progress is recomputed after every chunk from the running
                                    // total, for example 30,000,000 of 40,000,000 bytes gives
                                    // 100*30000000/40000000 = 75. Multiplying before dividing
                                    // keeps the integer result from staying 0 until the end. No
                                    // progress is emitted when the length is unknown.
                                    int percent = (int) (100L * total / contentLength);
                                    stateFlow.l(null, new DownloadProgress(percent));
                                 }
                              }
                           } catch (Throwable e) {
                              // On failure the output stream is passed to ol3.t with the error and
                              // the error is rethrown; on success the stream is closed directly.
                              ol3.t(output, e);
                              throw e;
                           }
                           output.close();
                        } catch (Throwable e) {
                           ol3.t(input, e);
                           throw e;
                        }
                        input.close();
                        // Zero bytes fails with EmptyFileException even when no length was
                        // announced. A known length must match exactly: 1,500 of 2,000 bytes
                        // throws NetworkException with the message truncated: got 1500 of 2000
                        // bytes.
                        if (total == 0L) {
                           throw new EmptyFileException();
                        }
                        if (contentLength > 0L && total != contentLength) {
                           String message = "truncated: got " + total + " of " + contentLength + " bytes";
                           throw new NetworkException(message, 0);
                        }
                     } catch (Throwable e) {
                        ol3.t(response, e);
                        throw e;
                     }
                     response.close();
                     // Verification and installation run only after the response is closed, with
                     // verify first; an exception from either deletes the APK through the catch
                     // below.
                     updater.verify(apkFile);
                     updater.install(apkFile);
                  } catch (Throwable e) {
                     // Any failure from the request onward removes the partial or rejected APK
                     // before rethrowing to the outer catch.
                     apkFile.delete();
                     throw e;
                  }
                  // UpdateReady is emitted only after install returns.
                  stateFlow.l(null, new UpdateReady(arguments));
                  outcome = unit;
               } catch (Throwable e) {
                  // Failures of the whole download block are captured as a tb5 value instead of
                  // leaving z, so label 20 reports them through stateFlow.
                  outcome = new tb5(e);
               }
               Throwable failure = ub5.a(outcome);
               if (failure != null) {
                  failure.getMessage();
                  // IoExceptionWrapper failures map to UnknownFailure; other failures go through
                  // toUpdateState with false. The resulting state is emitted together with the
                  // original arguments.
                  ImportFailure state = failure instanceof IoExceptionWrapper ? UnknownFailure.INSTANCE : AppUpdater.toUpdateState(failure, false);
                  FailedResult failed = new FailedResult(state, arguments);
                  stateFlow.l(null, failed);
               }
               return unit;
            }
            default: {
               // Merges the incoming entries into the stored array, skipping duplicates.
               JSONArray incoming = (JSONArray) arg2;
               o14 preferences = (o14) this.arg0;
               wb7.a0(result);
               // Stored text that is missing or fails to parse as a JSON array is replaced by an
               // empty array, so a corrupt value is overwritten by the merge result.
               String stored = (String) preferences.c(UserDataStores.entriesKey);
               JSONArray merged;
               parse: {
                  if (stored != null) {
                     Object parsed;
                     try {
                        parsed = new JSONArray(stored);
                     } catch (Throwable e) {
                        parsed = new tb5(e);
                     }
                     merged = (JSONArray) (parsed instanceof tb5 ? null : parsed);
                     if (merged != null) {
                        break parse;
                     }
                  }
                  merged = new JSONArray();
               }
               // Entries are compared by their toString text; seen starts with the stored entries
               // and also records each appended one, so duplicates inside the incoming array are
               // added once. Example: stored [A] and incoming [A, B, B] give [A, B].
               HashSet<String> seen = new HashSet<>();
               int storedLength = merged.length();
               for (int i = 0; i < storedLength; i++) {
                  seen.add(merged.getJSONObject(i).toString());
               }
               int incomingLength = incoming.length();
               for (; index < incomingLength; index++) {
                  // Every element must be a JSON object; getJSONObject throws otherwise, the
                  // exception leaves through sneakyThrow, and nothing is written.
                  String entry = incoming.getJSONObject(index).toString();
                  if (seen.add(entry)) {
                     merged.put(incoming.getJSONObject(index));
                  }
               }
               // The whole merged array is saved through e, replacing the stored text.
               preferences.e(UserDataStores.entriesKey, merged.toString());
               return unit;
            }
         }
      } catch (Throwable undeclared) {
         // Rethrows the original throwable unchanged; the throw statement lets flow analysis treat
         // this path as ending, since sneakyThrow never returns.
         throw sneakyThrow(undeclared);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the argument is thrown as is, checked or not, and
      // the declared RuntimeException is never returned.
      throw (T) thrown;
   }
}
