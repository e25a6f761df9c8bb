package app.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class VersionChecker {

  private final String tag = VersionChecker.class.getSimpleName();
  private final Context context;

  public VersionChecker(Context context) {
    this.context = context;
  }

  /**
   * method to get application package version name
   */
  private String getVersionName(Context ctx) {
    // Stays empty if the package lookup fails.
    String version = "";
    try {
      version = ctx.getPackageManager()
          .getPackageInfo(ctx.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      Log.e(tag, e.getMessage());
    }
    return version;
  }

  /**
   * method to check if incoming version contains the current package version
   */
  public boolean isCurrentVersion(String version) {
    if (version == null) return false;
    String currentVersion = getVersionName(context);
    // This is a substring match, so "2.1.0-beta" matches a current version of "2.1.0". If the
    // lookup failed, the empty current version matches any non-null input.
    return version.contains(currentVersion);
  }
}
