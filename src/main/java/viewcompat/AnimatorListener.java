/*
 * Three no-argument callbacks an implementer receives: end, cancel and hide end.
 */
package viewcompat;

public interface AnimatorListener {
    void onEnd();

    void onCancel();

    void onHideEnd();
}
