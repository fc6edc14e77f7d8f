/*
 * Five values from easy to arbitrary; their names also serve as folder names.
 */
package event;

public enum EventType {
    easy, medium, hard, expert, arbitrary
}
