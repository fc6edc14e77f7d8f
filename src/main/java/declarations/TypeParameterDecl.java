/*
 * Declares nothing; visitTypeParameter receives it as argument.
 */
package declarations;

public interface TypeParameterDecl {
}
