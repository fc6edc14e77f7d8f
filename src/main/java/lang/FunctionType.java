package lang;

/**
 * Marker interface with no methods; it only tags implementing types.
 */
public interface FunctionType {
}
