/*
 * Binds a camera's preview to this view's surface, but only while that surface exists. The holder
 * callbacks set and clear surfaceReady, which gates startPreview. A camera given before
 * surfaceCreated waits and is started there, and setCamera on a live surface starts at once.
 */
package util;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows a camera's preview on its surface. setCamera(Camera) hands it a newly opened camera.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private Camera camera;
    private boolean surfaceReady;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
        startPreview();
    }

    private void startPreview() {
        // Without a created surface, setPreviewDisplay has nothing to bind, so the start is put
        // off until surfaceCreated.
        if (!surfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (IOException e) {
            Log.d("CameraPreview", "No preview", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The running preview follows the surface to its new size.
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag drops; this view neither stops nor releases the camera.
        surfaceReady = false;
    }
}
