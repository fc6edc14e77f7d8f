/*
 * Checks the two filter kinds against one element whose AnnotationSet holds
 * Annotations.ANNOTATIONS_KEY and one with an empty set. NOT_ANNOTATED accepts the first, while
 * SKIP_ANNOTATED rejects it and accepts the second.
 */
package app.filter;

import static org.junit.Assert.*;

import java.util.Collections;

import annotations.AnnotationSet;
import app.names.SimpleName;
import descriptors.Annotated;
import org.junit.Test;

public class FilterKindTest {
    @Test
    public void acceptsOrRejectsAnnotated() {
        SimpleName name = new SimpleName("f");
        Annotated annotated = () -> new AnnotationSet(Collections.singletonList(Annotations.ANNOTATIONS_KEY));
        Annotated plain = () -> new AnnotationSet(Collections.emptyList());
        assertTrue(FilterKind.NOT_ANNOTATED.accept(name, annotated));
        assertFalse(FilterKind.SKIP_ANNOTATED.accept(name, annotated));
        assertTrue(FilterKind.SKIP_ANNOTATED.accept(name, plain));
    }
}
