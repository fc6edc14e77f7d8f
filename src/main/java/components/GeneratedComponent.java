/*
 * Empty interface that declares no methods.
 */
package components;

public interface GeneratedComponent {
}
