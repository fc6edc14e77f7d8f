/*
 * Contract for nodes that expose raw ArrayLists of functions, properties and type aliases.
 */
package solnenor.data;

import java.util.ArrayList;

public interface MetadataNode {
    ArrayList getFunctions();

    ArrayList getProperties();

    ArrayList getTypeAliases();
}
