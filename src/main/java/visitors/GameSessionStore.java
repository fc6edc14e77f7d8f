package visitors;

import names.RecordKey;
import names.RecordPattern;
import values.RecordWriter;

public interface GameSessionStore {
    GameSessionStore delegateTo(RecordPattern pattern, RecordKey name);

    void flush();

    void writeRecord(RecordKey name, RecordWriter writer);

    RecordSnapshot readRecord(RecordKey name);

    void replaceRecord(RecordKey name, RecordPattern pattern, RecordKey entryName);

    void setRecord(RecordKey name, Object value);
}
