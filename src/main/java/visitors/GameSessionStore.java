/*
 * Record operations keyed by SimpleName. readRecord returns a RecordSnapshot for one name, and
 * delegateTo returns a further store for a ClassId pattern under a name.
 */
package visitors;

import app.names.SimpleName;
import names.ClassId;
import values.RecordWriter;

public interface GameSessionStore {
    GameSessionStore delegateTo(ClassId pattern, SimpleName name);

    void flush();

    void writeRecord(SimpleName name, RecordWriter writer);

    RecordSnapshot readRecord(SimpleName name);

    void replaceRecord(SimpleName name, ClassId pattern, SimpleName entryName);

    void setRecord(SimpleName name, Object value);
}
