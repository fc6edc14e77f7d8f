/*
 * Empty final class that RowListener's callbacks receive as a parameter.
 */
package solver;

public final class LinearSystem {
}
