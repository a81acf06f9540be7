// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core.QRCodeView): the scanner view. The camera is a
// device that is not here, so the view is plain and the camera calls change nothing; a picture reaches
// the delegate through decodeQRCode(path) in ZXingView.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** Opens the camera preview; there is no camera device here. */
    public void startCamera() {
    }

    /** Starts decoding preview frames; there are no frames here. */
    public void startSpot() {
    }

    /**
     * Empty in this stub, as no camera is ever opened; in BGAQRCode it stops the preview and
     * releases the camera.
     */
    public void stopCamera() {
    }

    /** The torch belongs to the camera device, which is not here. */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }
}
