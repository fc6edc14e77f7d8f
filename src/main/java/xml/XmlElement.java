/*
 * An XmlNode subtype that adds only its own type; the name goes to XmlNode.
 */
package xml;

public final class XmlElement extends XmlNode {
    public XmlElement(String name) {
        super(name);
    }
}
