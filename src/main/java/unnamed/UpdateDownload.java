package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.jvm.functions.Function2;

/**
 * AppUpdater's download and install of an update (AppUpdater.startInstall launches it): case 20
 * of the first commit's ContinuationWorker, a class that merges it with other coroutines' cases
 * and cannot compile whole. The case is copied here with its text unchanged, its library calls
 * pointed at OkHttp's and Kotlin's and its names at AppUpdater's (UpdateArguments is UpdateInfo,
 * the client is updateSource, verify and install are verifyPackage and installApk);
 * ContinuationWorker is left as it is.
 */
public final class UpdateDownload implements Function2 {
    public final AppUpdater updater;
    public final UpdateInfo arguments;

    public UpdateDownload(AppUpdater updater, UpdateInfo arguments) {
        this.updater = updater;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
               kotlin.Unit unit = kotlin.Unit.INSTANCE;
               // Downloads the update APK with progress, then verifies and installs it.
               AppUpdater updater = this.updater;
               kotlinx.coroutines.flow.MutableStateFlow stateFlow = updater.stateFlow;
               UpdateInfo arguments = this.arguments;
               Object outcome;
               try {
                  File filesDir = updater.context.getFilesDir();
                  File updatesDir = new File(filesDir, "updates");
                  updatesDir.mkdirs();
                  File apkFile = new File(updatesDir, "owntv-update.apk");
                  // Removes any earlier download so a stale file is never verified or installed.
                  apkFile.delete();
                  okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
                  builder.url(arguments.apkUrl);
                  builder.header("User-Agent", "OwnTV");
                  okhttp3.Request request = builder.build();
                  try {
                     okhttp3.OkHttpClient client = updater.updateSource;
                     okhttp3.Response response = client.newCall(request).execute();
                     try {
                        if (!response.isSuccessful()) {
                           throw new UpdateStatusException(response.code());
                        }
                        okhttp3.ResponseBody body = response.body();
                        long contentLength = body.contentLength();
                        if (contentLength > 0L) {
                           // Needs twice the reported size free. For example, a 40,000,000-byte
                           // APK needs 80,000,000 usable bytes. The check is skipped when the
                           // length is unknown (0 or less).
                           long required = contentLength * 2L;
                           if (updatesDir.getUsableSpace() < required) {
                              throw new LimitException(required);
                           }
                        }
                        InputStream input = body.byteStream();
                        long total;
                        try {
                           FileOutputStream output = new FileOutputStream(apkFile);
                           try {
                              // Copies in 64 KiB chunks.
                              byte[] buffer = new byte[65536];
                              total = 0L;
                              int read;
                              while ((read = input.read(buffer)) >= 0) {
                                 output.write(buffer, 0, read);
                                 total += (long) read;
                                 if (contentLength > 0L) {
                                    // Uses long math so 100 * total cannot overflow. For example,
                                    // 30,000 of 120,000 bytes gives 25. Progress is published only
                                    // when the length is known.
                                    int percent = (int) (100L * total / contentLength);
                                    stateFlow.setValue(new DownloadProgress(percent));
                                 }
                              }
                           } catch (Throwable e) {
                              kotlin.io.CloseableKt.closeFinally(output, e);
                              throw e;
                           }
                           output.close();
                        } catch (Throwable e) {
                           kotlin.io.CloseableKt.closeFinally(input, e);
                           throw e;
                        }
                        input.close();
                        // An empty body fails even when no length was reported.
                        if (total == 0L) {
                           throw new EmptyFileException();
                        }
                        // A size mismatch is reported as, for example, "truncated: got 900 of 1000
                        // bytes".
                        if (contentLength > 0L && total != contentLength) {
                           String message = "truncated: got " + total + " of " + contentLength + " bytes";
                           throw new NetworkException(message, 0);
                        }
                     } catch (Throwable e) {
                        // On any failure the response is closed with the throwable and the same
                        // throwable is rethrown. The input and output streams are handled the
                        // same way above.
                        kotlin.io.CloseableKt.closeFinally(response, e);
                        throw e;
                     }
                     response.close();
                     // Verification runs before installation. Any failure from the download
                     // through install deletes the APK.
                     updater.verifyPackage(apkFile);
                     updater.installApk(apkFile);
                  } catch (Throwable e) {
                     apkFile.delete();
                     throw e;
                  }
                  // UpdateReady is published only after install returns normally.
                  stateFlow.setValue(new UpdateReady(arguments));
                  outcome = unit;
               } catch (Throwable e) {
                  outcome = kotlin.ResultKt.createFailure(e);
               }
               // A failure is published as a FailedResult carrying the same arguments and is not
               // rethrown. IoExceptionWrapper maps to InstallFailed, and everything else goes
               // through toUpdateState.
               Throwable failure = Results.exceptionOrNull(outcome);
               if (failure != null) {
                  failure.getMessage();
                  ImportFailure state = failure instanceof IoExceptionWrapper ? InstallFailed.INSTANCE : AppUpdater.toUpdateState(failure, false);
                  FailedResult failed = new FailedResult(state, arguments);
                  stateFlow.setValue(failed);
               }
               return unit;
    }
}
