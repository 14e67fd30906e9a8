// Replacement for the unserved APK-update library (in its obfuscated package): the update dialog's button listener.
package d.a.a.b;

public interface OnButtonClickListener {

    void onButtonClick(int id);
}
