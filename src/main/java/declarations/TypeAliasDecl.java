/*
 * Empty interface; visitTypeAlias takes it as argument.
 */
package declarations;

public interface TypeAliasDecl {
}
