/*
 * Immutable name and string value pair; the boolean constructor stores "true" or "false" through
 * String.valueOf.
 */
package xml;

public final class XmlAttribute {
    public final String name;
    public final String value;

    public XmlAttribute(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public XmlAttribute(String name, boolean value) {
        this(name, String.valueOf(value));
    }
}
