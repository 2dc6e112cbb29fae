/*
 * Runs one of three suspending network tasks against a host and port, chosen by the kind byte
 * fixed in the constructor. Kind 0 downloads /backup.own with the credential and writes it to a
 * file. Kind 1 uploads a file's bytes as a Base64 data URI to /backup. Any other kind times a HEAD
 * request sent through an HTTP proxy at that host and port. Kotlin calls invoke, which asks create
 * for a fresh job of the same kind bound to the new continuation and then runs that job's
 * invokeSuspend. Each branch catches its own errors and returns a boxed outcome: the File, Unit or
 * the elapsed milliseconds on success, and a Result.Failure otherwise.
 */
package unnamed;

import android.util.Base64;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Proxy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class BackupSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create on the copy it returns. invokeSuspend never reads it.
    */
   public Object scope;
   /**
    * Selects the branch in invoke, create and invokeSuspend: 0 is download, 1 is upload, and 2 (or
    * any other value) is the proxy timing.
    */
   public final byte kind;
   public final String host;
   public final int port;
   public final Object service;
   /**
    * The pin for kinds 0 and 1, and the proxy user name for kind 2.
    */
   public final String credential;
   /**
    * Holds a File for kinds 0 and 1 and the proxy password String for kind 2; create and
    * invokeSuspend cast it according to kind.
    */
   public final Object fileOrPassword;

   /**
    * Kind 2 constructor, where the holder lands in service and the password in fileOrPassword.
    */
   public BackupSyncJob(int port, Continuation continuation, ScopeHolder2 holder, String host, String user, String password) {
      super(2, continuation);
      this.kind = 2;
      this.host = host;
      this.port = port;
      this.service = holder;
      this.credential = user;
      this.fileOrPassword = password;
   }

   /**
    * Kind 1 (upload). It takes the same types as the kind 0 constructor, and only the parameter
    * order tells the two overloads apart.
    */
   public BackupSyncJob(File file, PinHttpClient httpClient, String host, int port, String pin, Continuation continuation) {
      super(2, continuation);
      this.kind = 1;
      this.fileOrPassword = file;
      this.service = httpClient;
      this.host = host;
      this.port = port;
      this.credential = pin;
   }

   /**
    * Kind 0 (download).
    */
   public BackupSyncJob(PinHttpClient httpClient, String host, int port, String pin, File file, Continuation continuation) {
      super(2, continuation);
      this.kind = 0;
      this.service = httpClient;
      this.host = host;
      this.port = port;
      this.credential = pin;
      this.fileOrPassword = file;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation cont = (Continuation) continuation;
      switch (kind) {
         case 0:
            return ((BackupSyncJob) create(coroutineScope, cont)).invokeSuspend(unit);
         case 1:
            return ((BackupSyncJob) create(coroutineScope, cont)).invokeSuspend(unit);
         default:
            return ((BackupSyncJob) create(coroutineScope, cont)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      byte kind = this.kind;
      Object fileOrPassword = this.fileOrPassword;
      Object service = this.service;
      switch (kind) {
         case 0: {
            PinHttpClient httpClient = (PinHttpClient) service;
            String credential = this.credential;
            File file = (File) fileOrPassword;
            BackupSyncJob job = new BackupSyncJob(httpClient, host, this.port, credential, file, continuation);
            job.scope = scope;
            return job;
         }
         case 1: {
            File file = (File) fileOrPassword;
            PinHttpClient httpClient = (PinHttpClient) service;
            int port = this.port;
            String credential = this.credential;
            BackupSyncJob job = new BackupSyncJob(file, httpClient, host, port, credential, continuation);
            job.scope = scope;
            return job;
         }
         default: {
            ScopeHolder2 holder = (ScopeHolder2) service;
            String credential = this.credential;
            String password = (String) fileOrPassword;
            BackupSyncJob job = new BackupSyncJob(this.port, continuation, holder, host, credential, password);
            job.scope = scope;
            return job;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      Object fileOrPassword = this.fileOrPassword;
      String credential = this.credential;
      int port = this.port;
      String host = this.host;
      switch (kind) {
         case 0: {
            // A Result.Failure passed in is thrown here, before any network work starts.
            kotlin.ResultKt.throwOnFailure(result);
            File file = (File) fileOrPassword;
            // On success the result is the target File itself; any failure becomes a Result.Failure
            // holding the throwable.
            Object outcome = file;
            try {
               byte[] bytes = PinHttpClient.fetchBytes(PinHttpClient.buildUrl(host, port, "/backup.own"), credential);
               // An empty download is turned into a failure before writeBytes is reached.
               if (bytes.length == 0) {
                  throw new IllegalStateException("Empty payload");
               }
               // writeBytes replaces the file's contents. A failed or empty fetch never reaches
               // this line, so the old file stays in place.
               kotlin.io.FilesKt.writeBytes(file, bytes);
            } catch (Throwable e) {
               outcome = kotlin.ResultKt.createFailure(e);
            }
            return Result3.box(outcome);
         }
         case 1: {
            kotlin.ResultKt.throwOnFailure(result);
            File file = (File) fileOrPassword;
            Object outcome;
            try {
               // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks inside the data
               // URI.
               String encoded = Base64.encodeToString(kotlin.io.FilesKt.readBytes(file), 2);
               // The whole file goes in one string body. For example, a 3-byte file adds 4 Base64
               // characters after the prefix.
               PinHttpClient.postString(PinHttpClient.buildUrl(host, port, "/backup"), credential, "data:application/octet-stream;base64," + encoded, "text/plain");
               outcome = Unit.INSTANCE;
            } catch (Throwable e) {
               outcome = kotlin.ResultKt.createFailure(e);
            }
            return Result3.box(outcome);
         }
         default: {
            kotlin.ResultKt.throwOnFailure(result);
            ScopeHolder2 holder = (ScopeHolder2) this.service;
            String password = (String) fileOrPassword;
            Object outcome;
            // Measures the round trip of a HEAD request sent through the HTTP proxy.
            done: {
               Throwable failure;
               failed: {
                  long startMillis;
                  okhttp3.Response response;
                  try {
                     // The unresolved address leaves the host-name lookup to the connection
                     // attempt instead of doing it here.
                     Proxy proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(host, port));
                     // The app's shared client (the one Koin holds), rebuilt for this proxy.
                     okhttp3.OkHttpClient.Builder builder = ((okhttp3.OkHttpClient) org.koin.java.KoinJavaComponent.get(okhttp3.OkHttpClient.class)).newBuilder();
                     builder.proxy(proxy);
                     // The 10-second connect and read limits cap how long an unreachable proxy can
                     // hold up the measurement.
                     builder.connectTimeout(10L, java.util.concurrent.TimeUnit.SECONDS);
                     builder.readTimeout(10L, java.util.concurrent.TimeUnit.SECONDS);
                     // A user that is blank after trimming means no credentials are sent.
                     // Otherwise user and password go into a HeaderInterceptor (the proxy
                     // authenticator).
                     if (!kotlin.text.StringsKt.isBlank(km6.l0(credential).toString())) {
                        builder.proxyAuthenticator(new HeaderInterceptor(credential, password, (byte) 8));
                     } else {
                        builder.proxyAuthenticator(okhttp3.Authenticator.NONE);
                     }
                     okhttp3.OkHttpClient httpClient = builder.build();
                     okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                     requestBuilder.url("https://www.gstatic.com/generate_204");
                     // HEAD with a null body asks only for status and headers, so no response body
                     // is downloaded.
                     requestBuilder.method("HEAD", null);
                     okhttp3.Request request = requestBuilder.build();
                     // Timing starts after the client and request are built, so the measured time
                     // covers only the call and the close below.
                     startMillis = System.currentTimeMillis();
                     response = httpClient.newCall(request).execute();
                  } catch (Throwable e) {
                     failure = e;
                     break failed;
                  }
                  try {
                     // When the response is not successful, any status other than 204 is treated
                     // as a failure.
                     if (!response.isSuccessful()) {
                        int code = response.code();
                        if (code != 204) {
                           // The status travels in the exception; for example, a proxy answering
                           // 407 yields ErrorCodeException(407).
                           throw new ErrorCodeException(code);
                        }
                     }
                  } catch (Throwable e) {
                     try {
                        throw e;
                     } catch (Throwable rethrown) {
                        try {
                           // On failure the response is closed (ol3.t = closeFinally) with the error,
                           // and the result is whatever throwable escapes.
                           ol3.t(response, e);
                           throw rethrown;
                        } catch (Throwable closeFailure) {
                           failure = closeFailure;
                           break failed;
                        }
                     }
                  }
                  try {
                     // Elapsed time is read after close succeeds, so a close that throws gives a
                     // failure, not a time.
                     response.close();
                     long elapsed = System.currentTimeMillis() - startMillis;
                     // For example, a start of 1000 and a current time of 1180 give 180 ms.
                     outcome = new Long(elapsed);
                     break done;
                  } catch (Throwable e) {
                     failure = e;
                  }
               }
               // A failure from building, calling, the status check or closing ends up here as a
               // Result.Failure.
               outcome = kotlin.ResultKt.createFailure(failure);
            }
            return Result3.box(outcome);
         }
      }
   }
}
