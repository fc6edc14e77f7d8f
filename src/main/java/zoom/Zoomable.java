/*
 * Zoom contract: apply a float factor and report the largest and smallest factors.
 */
package zoom;

public interface Zoomable {
    void applyZoom(float factor);

    float getMaxZoomFactor();

    float getMinZoomFactor();
}
