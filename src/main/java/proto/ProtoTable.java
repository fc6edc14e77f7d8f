/*
 * Holds fields in a TreeMap and encodes single values in the protobuf wire format. writeElement
 * writes only a value's payload and never a tag, so the caller writes any tag first. Each case
 * casts value to the boxed type its field type implies, so a mismatched value throws
 * ClassCastException.
 */
package proto;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.TreeMap;

import collect.SortedEntrySet;

public final class ProtoTable {
    public static final ProtoTable DEFAULT = new ProtoTable();

    /**
     * Every entrySet view this map hands out is wrapped in a SortedEntrySet.
     */
    public final TreeMap fields = new TreeMap() {
        @Override
        public Set entrySet() {
            return new SortedEntrySet(super.entrySet());
        }
    };

    public static void writeElement(ProtoWriter writer, ProtoFieldType type, Object value) {
        switch (type) {
            case DOUBLE:
                // Writes the raw bits as 8 little-endian bytes; doubleToRawLongBits keeps NaN
                // payloads exactly.
                writer.writeFixed(Double.doubleToRawLongBits((Double) value), 8);
                break;
            case FLOAT:
                writer.writeFixed(Float.floatToRawIntBits((Float) value), 4);
                break;
            case INT64:
            case UINT64:
                // A signed long goes out as its two's complement bits, so -1 takes ten varint
                // bytes.
                writer.writeVarint((Long) value);
                break;
            case INT32:
            case ENUM:
                // The int widens to a sign-extended long, so a negative int32 or enum also takes
                // ten bytes.
                writer.writeVarint((Integer) value);
                break;
            case UINT32:
                // The mask stops sign extension, so -1 as uint32 becomes 4294967295 and takes five
                // bytes.
                writer.writeVarint((Integer) value & 0xFFFFFFFFL);
                break;
            case FIXED64:
            case SFIXED64:
                writer.writeFixed((Long) value, 8);
                break;
            case FIXED32:
            case SFIXED32:
                writer.writeFixed((Integer) value, 4);
                break;
            case SINT32:
                // ZigZag maps small magnitudes to small codes: 0 to 0, -1 to 1, 1 to 2, -2 to 3.
                // The mask drops the sign bits the widening adds.
                writer.writeVarint((((Integer) value << 1) ^ ((Integer) value >> 31)) & 0xFFFFFFFFL);
                break;
            case SINT64:
                // The same zigzag over 64 bits. No mask is needed, since writeVarint treats the
                // long as unsigned.
                writer.writeVarint(((Long) value << 1) ^ ((Long) value >> 63));
                break;
            case BOOL:
                writer.writeVarint((Boolean) value ? 1 : 0);
                break;
            case STRING:
                // The string becomes length-prefixed UTF-8 bytes.
                writer.writeBytes(((String) value).getBytes(StandardCharsets.UTF_8));
                break;
            case BYTES:
                writer.writeBytes((byte[]) value);
                break;
            case MESSAGE:
                // A nested message is first written into its own buffer, because its byte length
                // has to come before its bytes.
                ProtoWriter message = new ProtoWriter();
                ((ProtoGroup) value).write(message);
                writer.writeBytes(message.out.toByteArray());
                break;
            // GROUP is the only type that reaches here, and a group writes straight into the same
            // writer with no length prefix.
            default:
                ((ProtoGroup) value).write(writer);
        }
    }
}
