/*
 * Declares no methods; visitValueParameter receives one.
 */
package declarations;

public interface ValueParameterDecl {
}
