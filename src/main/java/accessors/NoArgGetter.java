/*
 * Empty marker interface that narrows Getter and adds no methods.
 */
package accessors;

public interface NoArgGetter extends Getter {
}
