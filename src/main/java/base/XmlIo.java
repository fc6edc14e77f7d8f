/*
 * Reads an XML file into an XmlElement tree and writes an XmlNode tree back out as UTF-8 text.
 * Reading uses the platform DOM parser, then copies each element's tag, attributes and element
 * children recursively. Text, comments and other node types are dropped. Writing builds the whole
 * document in a StringBuilder, one tag per line with no indentation, then writes the bytes in one
 * go.
 */
package base;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import xml.XmlElement;
import xml.XmlNode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public final class XmlIo {
    public final int kind;

    public XmlIo(int kind) {
        this.kind = kind;
    }

    // Throws the parser's IOException undeclared; a malformed file counts as one.
    public XmlElement read(File file) {
        try {
            return toNode(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement());
        } catch (IOException e) {
            // undeclared rethrows the checked IOException unchanged even though read declares no
            // throws clause; the generic cast is erased at runtime.
            throw XmlIo.<RuntimeException>undeclared(e);
        } catch (Exception e) {
            // Any other failure, including a parser configuration error, is wrapped in an
            // IOException whose message names the file.
            throw XmlIo.<RuntimeException>undeclared(new IOException("Bad xml in " + file, e));
        }
    }

    public XmlElement parseFile(File file) throws IOException {
        // Declares IOException so that callers are made to handle what read throws undeclared.
        return read(file);
    }

    public void write(XmlNode xml, File file) throws IOException {
        // The XML declaration comes first, and the root element starts on the next line.
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        append(out, xml);
        try (OutputStream stream = new FileOutputStream(file)) {
            // The text is encoded as UTF-8 to match the declared encoding, and try-with-resources
            // closes the stream even if the write fails.
            stream.write(out.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static XmlElement toNode(Element element) {
        XmlElement node = new XmlElement(element.getTagName());
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            node.attributes.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
        }
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            // Only element children are kept, so text between tags is lost on a read-and-write
            // round trip.
            if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
                node.children.add(toNode((Element) children.item(i)));
            }
        }
        return node;
    }

    private static void append(StringBuilder out, XmlNode node) {
        out.append('<').append(node.name);
        for (Map.Entry<String, String> attribute : node.attributes.entrySet()) {
            out.append(' ').append(attribute.getKey()).append("=\"").append(escape(attribute.getValue())).append('"');
        }
        // An element with no children is written self-closing, for example <cell x="1"/>.
        if (node.children.isEmpty()) {
            out.append("/>\n");
            return;
        }
        out.append(">\n");
        for (Object child : node.children) {
            append(out, (XmlNode) child);
        }
        out.append("</").append(node.name).append(">\n");
    }

    private static String escape(String text) {
        // The ampersand is replaced first so that the ampersands introduced by the other entities
        // are not escaped twice. Apostrophes are left alone because values are always wrapped in
        // double quotes.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T undeclared(Throwable e) throws T {
        // The generic cast lets a checked exception leave a method that does not declare it.
        throw (T) e;
    }
}
