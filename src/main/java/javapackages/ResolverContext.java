/*
 * Each context creates and owns its own class resolver.
 */
package javapackages;

public final class ResolverContext {
    public final ClassResolver resolver = new ClassResolver();
}
