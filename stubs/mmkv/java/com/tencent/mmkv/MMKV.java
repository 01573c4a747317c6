// Stand-in for MMKV (native library, cannot run here): a small key-value store persisted as one file per id in <files>/mmkv.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {
    private static String rootDir;
    /** Loaded stores, keyed by file path: a new root (a new app) never sees another root's values. */
    private static final Map<String, HashMap<String, Object>> stores = new HashMap<>();

    private final String mmapID;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    /** Sets the root to <files>/mmkv; stores are read again from disk on their next use. */
    public static String initialize(Context context) {
        synchronized (stores) {
            rootDir = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
            stores.clear();
            return rootDir;
        }
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    /** A handle only: the store is looked up under the current root on each use. */
    public static MMKV mmkvWithID(String mmapID) {
        // MMKV throws from mmkvWithID and defaultMMKV when initialize has not run, but this stub
        // throws only at the first read or write.
        return new MMKV(mmapID);
    }

    private File file() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new File(rootDir, mmapID);
    }

    @SuppressWarnings("unchecked")
    private HashMap<String, Object> map() {
        String path = file().getAbsolutePath();
        HashMap<String, Object> map = stores.get(path);
        if (map == null) {
            map = new HashMap<>();
            if (file().isFile()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file()))) {
                    map = (HashMap<String, Object>) in.readObject();
                } catch (Exception e) {
                    map = new HashMap<>();
                }
            }
            stores.put(path, map);
        }
        return map;
    }

    private boolean put(String key, Object value) {
        synchronized (stores) {
            map().put(key, value);
            return save();
        }
    }

    private Object get(String key) {
        synchronized (stores) {
            return map().get(key);
        }
    }

    private boolean save() {
        File f = file();
        f.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f))) {
            out.writeObject(map());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, long value) { return put(key, value); }
    public boolean encode(String key, float value) { return put(key, value); }
    public boolean encode(String key, double value) { return put(key, value); }
    public boolean encode(String key, String value) { return value == null ? removeKey(key) : put(key, value); }
    public boolean encode(String key, byte[] value) { return value == null ? removeKey(key) : put(key, value.clone()); }

    public boolean encode(String key, Set<String> value) {
        return value == null ? removeKey(key) : put(key, new HashSet<>(value));
    }

    /** A Parcelable is kept as the bytes of its Parcel, as the real store does. */
    public boolean encode(String key, Parcelable value) {
        if (value == null) return removeKey(key);
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    private Object typed(String key, Class<?> type) {
        Object v = get(key);
        return type.isInstance(v) ? v : null;
    }

    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = typed(key, Boolean.class);
        return v == null ? defaultValue : (Boolean) v;
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = typed(key, Integer.class);
        return v == null ? defaultValue : (Integer) v;
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = get(key);
        return v instanceof Long || v instanceof Integer ? ((Number) v).longValue() : defaultValue;
    }

    public float decodeFloat(String key, float defaultValue) {
        Object v = typed(key, Float.class);
        return v == null ? defaultValue : (Float) v;
    }

    public double decodeDouble(String key, double defaultValue) {
        Object v = get(key);
        return v instanceof Double || v instanceof Float ? ((Number) v).doubleValue() : defaultValue;
    }

    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String defaultValue) {
        Object v = typed(key, String.class);
        return v == null ? defaultValue : (String) v;
    }

    public byte[] decodeBytes(String key) {
        Object v = typed(key, byte[].class);
        return v == null ? null : ((byte[]) v).clone();
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object v = typed(key, Set.class);
        return v == null ? defaultValue : new HashSet<>((Set<String>) v);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        Object v = typed(key, byte[].class);
        if (v == null || tClass == null) return null;
        byte[] bytes = (byte[]) v;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (Exception e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    private boolean removeKey(String key) {
        synchronized (stores) {
            map().remove(key);
            return save();
        }
    }

    public void removeValueForKey(String key) { removeKey(key); }

    public void clearAll() {
        synchronized (stores) {
            map().clear();
            save();
        }
    }

    // SharedPreferences-style members the app calls; MMKV writes at once, so commit has nothing left to do.
    public int getInt(String key, int defValue) { return decodeInt(key, defValue); }
    public String getString(String key, String defValue) { return decodeString(key, defValue); }
    public MMKV putInt(String key, int value) { encode(key, value); return this; }
    public MMKV putString(String key, String value) { encode(key, value); return this; }
    public MMKV remove(String key) { removeKey(key); return this; }
    public boolean commit() { return true; }
}
