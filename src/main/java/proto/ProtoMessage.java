/*
 * Writes itself through a WidgetAdapter with Integer.MAX_VALUE as the limit, and holds its
 * extensions in a table.
 */
package proto;

import app.widget.WidgetAdapter;

public class ProtoMessage implements ProtoGroup {
    public final ProtoTable extensions = new ProtoTable();

    @Override
    public void write(ProtoWriter writer) {
        new WidgetAdapter(this).writeUntil(Integer.MAX_VALUE, writer);
    }
}
