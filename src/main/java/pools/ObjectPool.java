package pools;

public final class ObjectPool {
    public final Object[] items;

    public ObjectPool(int maxSize) {
        items = new Object[maxSize];
    }
}
