/*
 * Holds configuration in Object-typed fields whose meaning depends on which constructor built the
 * instance. The AssetManager constructor stores an executor, a callback, a key string, a File and
 * an API-level byte table, and leaves cache and token null; openAsset and postEvent use those
 * fields. The ConfigSource constructors store collaborators and a parent and give each instance
 * its own cache and token. copyWith chains a child under this instance, so lookup searches the
 * child's cache before the parents' caches.
 */
package support;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

import model.MigrationInfo;

import collections.EmptyList;

import config.ConfigFactory;
import config.ConfigReader;
import config.ConfigSource;

import ids.IdGenerator;

import storage.ByteKeys;
import profile.DatabaseCallback;
import storage.EventRunnable;

public final class DatabaseConfig {

    public final Object executor;
    public final Object source;
    public final Object callback;
    public final Object parent;
    public final Object key;
    /**
     * Null after the AssetManager constructor. Otherwise it is a LinkedHashMap filled by copyWith,
     * and lookup reads its values back as Integer.
     */
    public Object cache;
    public Object token;
    public boolean closed = false;

    public DatabaseConfig(AssetManager manager,
                        Executor queryExecutor,
                        DatabaseCallback callback,
                        String key,
                        File dbPath) {
        Object keys;
        executor = queryExecutor;
        this.callback = callback;
        source = key;
        parent = dbPath;
        // pick the byte table that matches the running API level
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            switch (Build.VERSION.SDK_INT) {
                case Build.VERSION_CODES.N:
                case Build.VERSION_CODES.N_MR1:
                    keys = ByteKeys.forApi24;
                    break;
                case Build.VERSION_CODES.O:
                    keys = ByteKeys.forApi26;
                    break;
                case Build.VERSION_CODES.O_MR1:
                    keys = ByteKeys.forApi27;
                    break;
                case Build.VERSION_CODES.P:
                case Build.VERSION_CODES.Q:
                case Build.VERSION_CODES.R:
                    keys = ByteKeys.forApi28;
                    break;
                case Build.VERSION_CODES.S:
                case Build.VERSION_CODES.S_V2:
                case Build.VERSION_CODES.TIRAMISU:
                case Build.VERSION_CODES.UPSIDE_DOWN_CAKE:
                    keys = ByteKeys.forApi31;
                    break;
                default:
                    keys = null;
                    break;
            }
        } else {
            keys = null;
        }
        this.key = keys;
    }

    /**
     * Checks this cache and then each parent in turn, returning null if none of them holds fileId.
     * For example, a child with {5→2} over a parent with {5→9, 7→3} gives 2 for 5, 3 for 7 and
     * null for 8. Requires cache, which only the ConfigSource constructors create.
     */
    public Integer lookup(int fileId) {
        Object value = ((LinkedHashMap) cache).get(fileId);
        if (value == null) {
            if (parent != null) {
                return ((DatabaseConfig) parent).lookup(fileId);
            }
            return null;
        }
        return (Integer) value;
    }


    /**
     * Returns null for any FileNotFoundException, first calling the callback's onDiagnostic when
     * the message mentions "compressed". Other IOExceptions propagate to the caller.
     */
    public FileInputStream openAsset(AssetManager manager, String path) throws IOException {
        try {
            AssetFileDescriptor fd = manager.openFd(path);
            return fd.createInputStream();
        } catch (FileNotFoundException ex) {
            String message = ex.getMessage();
            if (message != null && message.contains("compressed")) {
                DatabaseCallback callback = (DatabaseCallback) this.callback;
                callback.onDiagnostic();
                return null;
            }
            return null;
        }
    }

    /**
     * Hands an EventRunnable for this config to the executor field, which must hold an Executor,
     * as the AssetManager constructor stores.
     */
    public void postEvent(int event, Serializable data) {
        Executor queryExecutor = (Executor) executor;
        queryExecutor.execute(new EventRunnable(this, event, data));
    }

    /**
     * Always builds a root config with no parent. For example, mask 0x21 swaps in EmptyList, while
     * mask 0x01 keeps sourceList.
     */
    public DatabaseConfig(ConfigSource source,
                   ConfigReader server,
                   ConfigFactory factory,
                   boolean enabled,
                   List sourceList,
                   int mask
    ) {
        // bit 0x20 set in the mask means the list falls back to the empty list
        this(source, server, factory, enabled, null, (mask & 0x20) != 0 ? EmptyList.INSTANCE : sourceList);
    }

    public DatabaseConfig(ConfigSource source,
                         ConfigReader server,
                         ConfigFactory factory,
                         boolean enabled,
                         DatabaseConfig parent,
                         List sourceList
    ) {
        this.executor = source;
        this.callback = server;
        this.key = factory;
        this.closed = enabled;
        this.parent = parent;
        this.source = sourceList;

        // Each instance gets its own empty cache and a fresh token, so a copy never shares cache
        // entries with its parent.
        this.cache = new LinkedHashMap();
        this.token = IdGenerator.create();


    }

    public DatabaseConfig copyWith(List list) {
        DatabaseConfig config;
        // Throws NullPointerException on a null list before any copy is built.
        list.getClass();
        // The child shares every collaborator and the source list with this config but has its own
        // cache, with this config as its parent.
        config = new DatabaseConfig(
                (ConfigSource) this.executor,
                (ConfigReader) this.callback,
                (ConfigFactory) this.key,
                this.closed,
               this,
                (List) this.source);
        Iterator it = list.iterator();

        // A later migration with an equal key overwrites an earlier one, and the child's entries
        // shadow the parent's in lookup.
        while (it.hasNext()) {
            MigrationInfo migration = (MigrationInfo)it.next();
            ((LinkedHashMap) config.cache).put(migration.key,migration.value);


        }

        return config;
    }


}
