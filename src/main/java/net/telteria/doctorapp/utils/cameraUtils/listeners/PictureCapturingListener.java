/*
 * Callback contract for capturing: one call per picture, then one call with every picture keyed by
 * string.
 */
package net.telteria.doctorapp.utils.cameraUtils.listeners;

import java.util.TreeMap;

public interface PictureCapturingListener {
    void onCaptureDone(String pictureUrl, byte[] pictureData);

    void onDoneCapturingAllPhotos(TreeMap<String, byte[]> picturesTaken);
}
