/*
 * An empty interface that declares no methods for implementers.
 */
package model;

public interface Name {
}
