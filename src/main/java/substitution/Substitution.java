/*
 * Interface that declares no methods, so implementing it adds no obligations.
 */
package substitution;

public interface Substitution {
}
