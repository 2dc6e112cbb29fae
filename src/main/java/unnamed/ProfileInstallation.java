/*
 * Writes primary.prof into the system profile directory through a Dispatcher built over the app's
 * assets, unless a marker file shows it was already written for the current package
 * lastUpdateTime. installProfile reads the marker, runs the dispatcher when needed, writes the
 * marker only after a successful run, and ends each path with ResultReporter.report.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public abstract class ProfileInstallation {
  public static final ShellHelper DEFAULT_POLICY;

  static {
    DEFAULT_POLICY = new ShellHelper((byte) 21);
  }

  /**
   * Stores lastUpdateTime as an 8-byte big-endian long; any IOException is dropped, leaving the
   * marker absent or partial so a later call installs again.
   */
  public static void writeLastUpdateTime(PackageInfo packageInfo, File profileInstallerState) {
    File lastUpdateTimeFile = new File(profileInstallerState, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
    try {
      DataOutputStream output = new DataOutputStream(new FileOutputStream(lastUpdateTimeFile));
      try {
        output.writeLong(packageInfo.lastUpdateTime);
      } finally {
        output.close();
      }
    } catch(IOException ignored) {
    }
  }

  public static void installProfile(final Context context, final Executor executor, final InstallCallback callback, final boolean shouldRecreateProfile) {
    Context appContext = context.getApplicationContext();
    String packageName = appContext.getPackageName();
    ApplicationInfo info = appContext.getApplicationInfo();
    AssetManager assets = appContext.getAssets();
    String sourceFileName = new File(info.sourceDir).getName();
    PackageManager packageManager = context.getPackageManager();
    PackageInfo packageInfo;
    try {
      packageInfo = packageManager.getPackageInfo(packageName, 0);
    } catch(PackageManager.NameNotFoundException e) {
      // Status code 7 carries the lookup exception, and the result is reported as false.
      callback.report(7, e);
      ResultReporter.report(context, false);
      return;
    }
    File profileInstallerState = context.getFilesDir();
    if(!shouldRecreateProfile) {
      File lastUpdateTimeFile = new File(profileInstallerState, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
      boolean sameVersion = false;
      if(lastUpdateTimeFile.exists()) {
        try {
          long lastUpdateTime;
          DataInputStream input = new DataInputStream(new FileInputStream(lastUpdateTimeFile));
          try {
            // A marker shorter than 8 bytes makes readLong throw EOFException, an IOException, so
            // sameVersion stays false and installation proceeds.
            lastUpdateTime = input.readLong();
          } finally {
            input.close();
          }
          if(lastUpdateTime == packageInfo.lastUpdateTime) {
            sameVersion = true;
          } else {
            sameVersion = false;
          }
          if(sameVersion) {
            // Code 2 is reported only when the stored time matches.
            callback.report(2, null);
          }
        } catch(IOException ignored) {
        }
      }
      if(sameVersion) {
        String packageName1 = context.getPackageName();
        ResultReporter.report(context, false);
        return;
      }
    }
    String packageName2 = context.getPackageName();
    File profile = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");
    Dispatcher dispatcher = new Dispatcher(assets, executor, callback, sourceFileName, profile);
    boolean shouldRunInExecutor;
    // If the dispatcher cannot start, nothing is written and false is reported.
    if(!dispatcher.canStart()) {
      shouldRunInExecutor = false;
    } else {
      dispatcher = dispatcher.prepare();
      dispatcher.execute();
      shouldRunInExecutor = dispatcher.succeeded();
      if(shouldRunInExecutor) {
        // The marker follows a successful run, so a failed run leaves the next call to try again.
        ProfileInstallation.writeLastUpdateTime(packageInfo, profileInstallerState);
      }
    }
    // True is reported only when the run succeeded and recreation was requested; a successful run
    // with shouldRecreateProfile false reports false.
    ResultReporter.report(context, (shouldRunInExecutor && shouldRecreateProfile));
  }
}
