/*
 * The same record operations as GameSessionStore, bound to one record so none of them takes a
 * name.
 */
package visitors;

import app.names.SimpleName;
import names.ClassId;
import values.RecordWriter;

public interface RecordSnapshot {
    GameSessionStore delegateTo(ClassId pattern);

    void flush();

    void writeRecord(RecordWriter writer);

    void replaceRecord(ClassId pattern, SimpleName entryName);

    void setRecord(Object value);
}
