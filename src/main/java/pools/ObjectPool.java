/*
 * Constructed with a maximum size and declares no other members.
 */
package pools;

public final class ObjectPool {
    public ObjectPool(int maxSize) {
    }
}
