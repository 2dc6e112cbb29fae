package unnamed;

import android.os.Build;

import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * AppUpdater's check of the latest release (AppUpdater.resetState launches it): the default case
 * (kind 13) of the first commit's CoroutineLambda, a class that merges it with other coroutines'
 * cases and cannot compile whole. The case is copied here with its text unchanged, its library
 * calls pointed at OkHttp's and Kotlin's and its names at AppUpdater's (UpdateChecker is
 * AppUpdater, ReleaseInfo is UpdateInfo, UpdateFailed is FailedResult, AbiLambda is
 * ApkAssetSelector, UpToDate is the update card's LatestState); CoroutineLambda is left as it is.
 * The release URL is the update settings' (UpdateSettings).
 */
public final class UpdateCheck implements Function2 {
    public final Object arg;

    public UpdateCheck(AppUpdater checker) {
        this.arg = checker;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
                {
                    // checks the latest release and publishes the resulting update status
                    kotlin.Unit done = kotlin.Unit.INSTANCE;
                    AppUpdater checker = (AppUpdater) this.arg;
                    kotlinx.coroutines.flow.MutableStateFlow status = checker.stateFlow;
                    Object outcome;
                    finished: {
                        Throwable failure;
                        failed: {
                            okhttp3.Response response;
                            try {
                                String customUrl = UpdateSettings.getReleaseUrl();
                                // With neither a release URL nor a repository set there is no
                                // release source: the check fails without a request.
                                if (kotlin.text.StringsKt.isBlank(customUrl) && kotlin.text.StringsKt.isBlank(UpdateSettings.getRepository())) {
                                    throw new java.io.IOException("no release source is set");
                                }
                                // A non-blank custom URL wins; otherwise the GitHub latest-release
                                // endpoint for the configured repository is used.
                                String url = kotlin.text.StringsKt.isBlank(customUrl) ? "https://api.github.com/repos/" + UpdateSettings.getRepository() + "/releases/latest"
                                        : customUrl;
                                okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
                                builder.url(url);
                                // Asks the API for its JSON media type and sends a fixed
                                // User-Agent.
                                builder.header("Accept", "application/vnd.github+json");
                                builder.header("User-Agent", "OwnTV");
                                okhttp3.Request request = builder.build();
                                okhttp3.OkHttpClient client = checker.updateSource;
                                response = client.newCall(request).execute();
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            try {
                                // A non-success status, a blank body and invalid JSON each end as
                                // a failure.
                                if (!response.isSuccessful()) {
                                    throw new ErrorCodeException(response.code());
                                }
                                String text = response.body().string();
                                if (kotlin.text.StringsKt.isBlank(text)) {
                                    throw new InvalidReleaseException();
                                }
                                Object parsed;
                                try {
                                    parsed = new JSONObject(text);
                                } catch (Throwable t) {
                                    parsed = kotlin.ResultKt.createFailure(t);
                                }
                                if (Results.exceptionOrNull(parsed) != null) {
                                    throw new InvalidReleaseException();
                                }
                                JSONObject release = (JSONObject) parsed;
                                String tag = release.optString("tag_name");
                                // A tag such as "v1.4.2" becomes "1.4.2". A blank or missing tag
                                // leaves no version and is rejected.
                                String version = kotlin.text.StringsKt.removePrefix(tag, "v");
                                if (kotlin.text.StringsKt.isBlank(version)) {
                                    version = null;
                                }
                                if (version == null) {
                                    throw new InvalidReleaseException();
                                }
                                String notes = release.optString("body");
                                // Release notes are limited to 16000 characters.
                                String trimmedNotes = kotlin.text.StringsKt.take(notes, 16000);
                                JSONArray assets = release.optJSONArray("assets");
                                if (assets == null) {
                                    throw new InvalidReleaseException();
                                }
                                String[] abis = Build.SUPPORTED_ABIS;
                                // Only the first supported ABI is checked; an empty ABI list
                                // counts as not x86_64.
                                boolean isX86 = Objects2.areEqual(abis.length == 0 ? null : abis[0], "x86_64");
                                ApkAssetSelector abiFilter = new ApkAssetSelector((byte) 2, isX86);
                                // Only the first asset URL that passes the ABI filter is used;
                                // none at all raises NoMatchingAssetException.
                                String assetUrl = null;
                                for (int i = 0; i < assets.length() && assetUrl == null; i++) {
                                    assetUrl = (String) abiFilter.invoke(assets.getJSONObject(i));
                                }
                                if (assetUrl == null) {
                                    throw new NoMatchingAssetException();
                                }
                                UpdateInfo info = new UpdateInfo(version, trimmedNotes, assetUrl);
                                // An UpdateAvailable status is published only when the release
                                // version is newer than the current one; otherwise UpToDate.
                                if (AppUpdater.isNewerVersion(version, checker.sessionId)) {
                                    UpdateAvailable available = new UpdateAvailable(info);
                                    status.setValue(available);
                                } else {
                                    LatestState upToDate = LatestState.INSTANCE;
                                    status.setValue(upToDate);
                                }
                            } catch (Throwable t) {
                                try {
                                    // On any error after the response exists, the response is
                                    // closed with that error before it becomes the failure.
                                    kotlin.io.CloseableKt.closeFinally(response, t);
                                    throw t;
                                } catch (Throwable t2) {
                                    failure = t2;
                                    break failed;
                                }
                            }
                            try {
                                // The success path closes the response too; a failure while
                                // closing still ends as UpdateFailed.
                                response.close();
                                outcome = done;
                                break finished;
                            } catch (Throwable t) {
                                failure = t;
                            }
                        }
                        outcome = kotlin.ResultKt.createFailure(failure);
                    }
                    Throwable error = Results.exceptionOrNull(outcome);
                    if (error != null) {
                        error.getMessage();
                        // Every failure above is published as UpdateFailed with a described
                        // message.
                        FailedResult failed = new FailedResult(AppUpdater.toUpdateState(error, true));
                        status.setValue(failed);
                    }
                    return done;
                }
    }
}
