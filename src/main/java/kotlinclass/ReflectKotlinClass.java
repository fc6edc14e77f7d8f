/*
 * Pairs a loaded class with its Kotlin Metadata annotation; both are fixed at construction.
 */
package kotlinclass;

import kotlin.Metadata;

public final class ReflectKotlinClass {
    public final Class klass;
    public final Metadata header;

    public ReflectKotlinClass(Class klass, Metadata header) {
        this.klass = klass;
        this.header = header;
    }
}
