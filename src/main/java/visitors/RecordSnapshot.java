package visitors;

import names.RecordKey;
import names.RecordPattern;
import values.RecordWriter;

public interface RecordSnapshot {
    GameSessionStore delegateTo(RecordPattern pattern);

    void flush();

    void writeRecord(RecordWriter writer);

    void replaceRecord(RecordPattern pattern, RecordKey entryName);

    void setRecord(Object value);
}
