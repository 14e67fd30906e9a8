// Replacement for the unserved APK-update library (in its obfuscated package): the download-progress listener type
// handed to a download manager; the app calls none of its methods.
package d.a.a.b;

public interface OnDownloadListener {
}
