/*
 * Prepares request data for a FirebaseApp: three keys named X-Goog-Api-Key, X-Android-Package and
 * X-Android-Cert are paired with the app's API key, package name and the SHA-1 hash of its signing
 * certificate. The certificate value is added only when a hash can be computed. newCall passes the
 * built object together with a request on to further calls.
 */
package app.signing;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Call setting and configuring methods
 */
public class ApiClientHelper {
  private final com.google.firebase.FirebaseApp appComponent;

  public ApiClientHelper(com.google.firebase.FirebaseApp appComponent) {
    this.appComponent = appComponent;
  }

  public M5.X_2 buildHeaders() {
    M5.X_2.g_2 key =
        M5.X_2.g_2.e("X-Goog-Api-Key", M5.X_2.e);
    M5.X_2.g_2 packageName =
        M5.X_2.g_2.e("X-Android-Package", M5.X_2.e);
    M5.X_2.g_2 signature =
        M5.X_2.g_2.e("X-Android-Cert", M5.X_2.e);

    M5.X_2 headers = new M5.X_2();
    String androidPackageName = appComponent.getApplicationContext().getPackageName();
    headers.o(key, appComponent.getOptions().getApiKey());
    headers.o(packageName, androidPackageName);

    String sig = certificateHash(
        appComponent.getApplicationContext().getPackageManager(), androidPackageName);
    // A null hash, from a missing package, absent signatures or no SHA-1 provider, leaves
    // X-Android-Cert out rather than sending an empty value.
    if (sig != null) {
      headers.o(signature, sig);
    }

    return headers;
  }

  public x4.g_2.b_2 newCall(M5.d_2 request, M5.X_2 headers) {
    return x4.g_2.b(M5.j_2.b(request, S5.d_2.a(headers)));
  }

  public static String certificateHash(PackageManager packageManager, String packageName) {
    PackageInfo packageInfo;
    try {
      packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }

    // Only the first signature is hashed; a missing package info, an empty array or a null first
    // entry returns null.
    if (packageInfo == null
        || packageInfo.signatures == null
        || packageInfo.signatures.length == 0
        || packageInfo.signatures[0] == null) {
      return null;
    }
    return hashSignature(packageInfo.signatures[0]);
  }

  private static String hashSignature(Signature sig) {
    byte[] certBytes = sig.toByteArray();
    try {
      // The 20-byte SHA-1 digest becomes 40 lowercase hex characters.
      byte[] sha1 = MessageDigest.getInstance("SHA1").digest(certBytes);
      // encode the digest as a string
      return com.google.common.io.BaseEncoding.base16().lowerCase().encode(sha1);
    } catch (NoSuchAlgorithmException e) {
      return null;
    }
  }
}
