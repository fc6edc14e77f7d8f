/*
 * Collects the named entries of one record of recordClass. On flush it adds a SavedGame built from
 * records to the shared result list, unless loader.t(pattern) is true. Each write, replace or set
 * call puts one entry into records under its name, so a repeated name keeps only the last entry.
 * delegateTo starts a GameHistory for a nested record over a fresh entry list, passing this store
 * and the name along.
 */
package profile;

import app.fragment.FragmentHelper;
import app.names.SimpleName;
import names.ClassId;
import saves.SavedGame;
import solnenor.data.GameHistory;
import values.RecordWriter;
import visitors.GameSessionStore;
import visitors.RecordSnapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ProfileStore implements GameSessionStore {
    public final HashMap records = new HashMap();
    public final m.v_2 loader;
    public final w5.z_2 recordClass;
    public final ClassId pattern;
    public final List result;

    public ProfileStore(m.v_2 loader, w5.z_2 recordClass, ClassId pattern, List result) {
        this.loader = loader;
        this.recordClass = recordClass;
        this.pattern = pattern;
        this.result = result;
    }

    // A nested record is read into its own store; its flush puts it into records under name.
    @Override
    public GameSessionStore delegateTo(ClassId pattern, SimpleName name) {
        // The same list object goes both to loader.u and to the new GameHistory.
        ArrayList entries = new ArrayList();
        return new GameHistory(loader.u(pattern, t5.k0.g, entries), this, name, entries);
    }

    // A container of repeated records adds its items itself, so only other records are kept.
    @Override
    public void flush() {
        if (!loader.t(pattern))
            result.add(new SavedGame(recordClass, records));
    }

    @Override
    public void writeRecord(SimpleName name, RecordWriter writer) {
        // The writer is wrapped twice before it is stored, and it replaces any earlier entry under
        // the same name.
        records.put(name, new b7.t_2(new b7.r_2(writer)));
    }

    @Override
    public RecordSnapshot readRecord(SimpleName name) {
        // Builds a new FragmentHelper over the loader, the name and this store on each call;
        // records is not read here.
        return new FragmentHelper(loader, name, this);
    }

    @Override
    public void replaceRecord(SimpleName name, ClassId pattern, SimpleName entryName) {
        records.put(name, new b7.j_2(pattern, entryName));
    }

    @Override
    public void setRecord(SimpleName name, Object value) {
        // When b7.i_2.b returns null, an error entry naming the record is stored instead, so the
        // name still gets an entry.
        b7.g_2 constant = b7.i_2.b(value, loader.j);
        records.put(name, constant != null ? constant : new b7.k_2("Unsupported annotation argument: " + name));
    }
}
