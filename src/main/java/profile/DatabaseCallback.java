/*
 * Receives diagnostics, and a result code together with its data.
 */
package profile;

public interface DatabaseCallback {
    void onDiagnostic();

    void onResult(int code, Object data);
}
