/*
 * An enum of capture statuses that declares no constants at all.
 */
package types.model;

public enum CaptureStatus {
}
