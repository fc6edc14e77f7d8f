/*
 * Something callers can lock and then unlock.
 */
package locking;

public interface Lockable {
    void lock();

    void unlock();
}
