/*
 * One method: implementers hand back their AnnotationSet.
 */
package descriptors;

import annotations.AnnotationSet;

public interface Annotated {
    AnnotationSet getAnnotations();
}
