/*
 * Named XML node that keeps attributes in insertion order and a raw list of children, and
 * iterating the node walks that list. getAttribute returns null for an absent name.
 */
package xml;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class XmlNode implements Iterable {
    public final String name;
    public final LinkedHashMap<String, String> attributes = new LinkedHashMap<>();
    public final ArrayList children = new ArrayList();

    public XmlNode(String name) {
        this.name = name;
    }

    public final String getAttribute(String name) {
        return attributes.get(name);
    }

    public final void addAttribute(XmlAttribute attribute) {
        // putIfAbsent keeps the first value: adding a=1 and then a=2 leaves 1, while setAttribute
        // would leave 2.
        attributes.putIfAbsent(attribute.name, attribute.value);
    }

    public final void setAttribute(XmlAttribute attribute) {
        attributes.put(attribute.name, attribute.value);
    }

    @Override
    public final Iterator iterator() {
        return children.iterator();
    }
}
