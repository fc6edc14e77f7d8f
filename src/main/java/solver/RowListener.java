/*
 * Row callbacks: onResolve receives a variable, and onUpdate receives another row listener.
 */
package solver;

public interface RowListener {
    void onResolve(LinearSystem system, SolverVariable variable, boolean removeFromDefinition);

    void onUpdate(LinearSystem system, RowListener row, boolean removeFromDefinition);
}
