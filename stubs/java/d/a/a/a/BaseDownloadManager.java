// Replacement for the unserved APK-update library (in its obfuscated package): the abstract download-manager base
// that an app can subclass to download the APK itself.
package d.a.a.a;

public abstract class BaseDownloadManager {

    public abstract void download(String apkUrl, String apkName, d.a.a.b.OnDownloadListener listener);

    public abstract void cancel();
}
