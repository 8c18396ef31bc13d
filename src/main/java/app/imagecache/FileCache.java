/*
 * Reads whole files into byte arrays and keeps each result per path, so later loads of that path
 * return the stored bytes. load picks or creates the Entry under the cache's lock but reads
 * outside that lock, so a slow read blocks only callers of the same path.
 */
package app.imagecache;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

public class FileCache {
public HashMap<String, Entry> entries = new HashMap<String, Entry>();

public byte[] load(String path) {
    Entry entry;
    synchronized (this) {
        entry = entries.get(path);
        if (entry == null) {

            entry = new Entry(path);
            entries.put(path, entry);
        }
    }
    return entry.read();
}

/**
 * Drops every entry, so the next load of any path reads from disk again.
 */
public synchronized void clear() {
    entries.clear();
}

public class Entry {
    public String path;
    public byte[] data;

    public Entry(String path) {

        this.path = path;
    }

    public synchronized byte[] read() {
        if (data != null) return data;
        FileInputStream input = null;
        try {
            File file = new File(path);
            input = new FileInputStream(file);
            int length = (int) file.length();
            data = new byte[length];
            int count = 0;
            while (count < length) {
                int delta = input.read(data, count, length - count);
                if (delta == -1) break;
                count += delta;

            }
        } catch (Exception e) {
            // A missing or unreadable file yields null and leaves data unset, so the next read
            // tries again.
            data = null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
        }
        return data;
    }
}
}
