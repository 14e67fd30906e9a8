// Replacement for the unserved APK-update library (under its obfuscated name): the update dialog's button listener.
package d.a.a.b;

public interface a_2 {

    void onButtonClick(int id);
}
