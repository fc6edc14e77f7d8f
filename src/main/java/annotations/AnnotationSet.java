/*
 * Answers membership queries for annotation names by equality against the list it wraps.
 */
package annotations;

import java.util.List;

import naming.FqName;

public final class AnnotationSet {
    public final List names;

    public AnnotationSet(List names) {
        this.names = names;
    }

    public boolean hasAnnotation(FqName name) {
        return names.contains(name);
    }
}
