/*
 * Static factory that returns a new KeyType on every call.
 */
package codec;

public final class Keys {

    private Keys() {
    }

    public static KeyType create() {
        return new KeyType();
    }
}
