// Replacement for the unserved APK-update library (under its obfuscated name): the abstract download-manager base
// that an app can subclass to download the APK itself.
package d.a.a.a;

public abstract class a_2 {

    public abstract void download(String apkUrl, String apkName, d.a.a.b.b_2 listener);

    public abstract void cancel();
}
