/*
 * Empty final class; Keys.create returns a fresh instance on each call.
 */
package codec;

public final class KeyType {
}
