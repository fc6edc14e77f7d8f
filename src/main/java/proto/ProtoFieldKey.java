/*
 * Describes a field by number, type and whether it repeats. Keys are ordered by number alone, so
 * two keys with the same number compare equal whatever their type.
 */
package proto;

public final class ProtoFieldKey implements Comparable<ProtoFieldKey> {
    public final int number;
    public final ProtoFieldType type;
    public final boolean repeated;

    public ProtoFieldKey(int number, ProtoFieldType type, boolean repeated) {
        this.number = number;
        this.type = type;
        this.repeated = repeated;
    }

    @Override
    public int compareTo(ProtoFieldKey other) {
        return Integer.compare(number, other.number);
    }
}
