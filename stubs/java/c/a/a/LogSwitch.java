// Replacement for the unserved XDroidMvp library (in its obfuscated package): the library's debug-log switch.
package c.a.a;

public class LogSwitch {
    /** Whether library logging is on; passed to RxPermissions.setLogging. */
    public static boolean on = false;
}
