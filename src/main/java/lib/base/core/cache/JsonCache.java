/*
 * Stores strings and serialized objects on disk under the app's cache directory, with each key as
 * its own file. The put methods turn a value into bytes and hand them to write along with an
 * expiry deadline. The getters go through read, which checks that deadline before the bytes are
 * decoded back into a string, an object or a JSONArray. Failures are printed rather than thrown,
 * and a getter that fails answers null.
 */
package lib.base.core.cache;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;

/**
 * Key/value disk cache in the app's cache dir, one file per key. Each file holds the expiry time
 * (epoch millis, 0 for never) followed by the value; an expired entry reads as null and is deleted.
 */
public class JsonCache {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final File dir;

    private JsonCache(File dir) {
        this.dir = dir;
    }

    /**
     * Each call makes a new instance on the same folder, and mkdirs creates the folder only when
     * it is missing.
     */
    public static JsonCache get(Context context) {
        File dir = new File(context.getCacheDir(), "JsonCache");
        dir.mkdirs();
        return new JsonCache(dir);
    }

    public void put(String key, String value) {
        // A deadline of 0 marks the entry as never expiring.
        write(key, value.getBytes(UTF_8), 0);
    }

    /** Stores value for saveTime seconds. */
    public void put(String key, String value, int saveTime) {
        // saveTime is in seconds, and multiplying by 1000L makes the product a long, so 3000000
        // seconds gives 3000000000 ms instead of wrapping past the int range; for saveTime 60 the
        // deadline is now plus 60000 ms.
        write(key, value.getBytes(UTF_8), System.currentTimeMillis() + saveTime * 1000L);
    }

    public void put(String key, Serializable value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            write(key, bytes.toByteArray(), 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, UTF_8);
    }

    /**
     * A failure to deserialize, including a class that cannot be found, answers null just as a
     * missing or expired key does.
     */
    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public JSONArray getAsJSONArray(String key) {
        String json = getAsString(key);
        if (json == null) {
            return null;
        }
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void write(String key, byte[] data, long deadline) {
        try {
            // The key is used directly as the file name inside dir, and the file is overwritten,
            // so a second put for the same key replaces both value and deadline.
            DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(dir, key)));
            try {
                out.writeLong(deadline);
                out.write(data);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private byte[] read(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        long deadline;
        byte[] data;
        try {
            DataInputStream in = new DataInputStream(new FileInputStream(file));
            try {
                deadline = in.readLong();
                // The value is everything after the 8-byte deadline; a file shorter than 8 bytes
                // fails at readLong with an EOFException and reads as null.
                data = new byte[(int) file.length() - 8];
                in.readFully(data);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Expiry is checked only here, so an expired file stays on disk until its key is read and
        // is then deleted; with a deadline of 1000 and a current time of 1001, the answer is null.
        if (deadline != 0 && System.currentTimeMillis() > deadline) {
            file.delete();
            return null;
        }
        return data;
    }
}
