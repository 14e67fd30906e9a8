// Replacement for the unserved XDroidMvp library (under its obfuscated name): the library's debug-log switch.
package c.a.a;

public class c_2 {
    /** Whether library logging is on; passed to RxPermissions.setLogging. */
    public static boolean i = false;
}
