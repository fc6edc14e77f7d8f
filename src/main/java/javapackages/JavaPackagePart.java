/*
 * Each package part creates and owns its own resolver context.
 */
package javapackages;

public final class JavaPackagePart {
    public final ResolverContext context = new ResolverContext();
}
