/*
 * Coordinates scanning between the main thread and a decode thread. The main-thread side asks
 * CameraManager for one preview frame at a time and sends it to DecodeHandler. DecodeHandler
 * rotates the frame, crops it to the activity's crop rectangle, and runs ZXing on it. It answers
 * with decode_succeeded or decode_failed. A failure requests the next frame; a success stops the
 * loop, and only a restart_preview message starts it again. quitSynchronously stops the camera and
 * the thread and drops pending replies.
 */
package com.lorrovik.capture;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

/**
 * Runs the scan on the main thread side: keeps the preview going, feeds frames to a decode thread
 * and hands a decoded result to the ScanActivity.
 */
public class CaptureActivityHandler extends Handler {

    /** decodeMode bits: one-dimensional barcodes, QR codes; ALL_MODE (0x300 = 768) is both. */
    public static final int BARCODE_MODE = 0x100;
    public static final int QRCODE_MODE = 0x200;
    public static final int ALL_MODE = BARCODE_MODE | QRCODE_MODE;

    /**
     * PREVIEW means a frame is being fetched or decoded; SUCCESS means the loop is paused; DONE is
     * set when quitting.
     */
    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final ScanActivity activity;
    private final CameraManager cameraManager;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private State state;

    public CaptureActivityHandler(ScanActivity activity, CameraManager cameraManager, int decodeMode) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        decodeThread = new HandlerThread("ScanDecodeThread");
        decodeThread.start();
        decodeHandler = new DecodeHandler(decodeThread.getLooper(), decodeMode);

        // Starting in SUCCESS lets restartPreviewAndDecode below pass its check and request the
        // first frame.
        state = State.SUCCESS;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        // Sent by the activity to scan again after a result.
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            // Pausing the loop here means no further frame is requested until restart_preview
            // arrives.
            state = State.SUCCESS;
            activity.handleDecode((Result) message.obj, message.getData());
        } else if (message.what == R.id.decode_failed) {
            // Nothing found in this frame: decode the next one.
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
        }
    }

    /**
     * Called from the main thread before the activity lets go of the camera.
     */
    public void quitSynchronously() {
        state = State.DONE;
        // Stopping the preview clears the one-shot callback, so no new frame is queued for
        // decoding.
        cameraManager.stopPreview();
        // The decode thread quits its own looper when it handles this message, which lets the join
        // below return.
        Message.obtain(decodeHandler, R.id.quit).sendToTarget();
        try {
            // Wait at most half a second: the decode thread may be busy with one frame.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }
        // Replies sent by the decode thread after quitting are dropped here, so the activity sees
        // no result after this method returns.
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
        removeMessages(R.id.restart_preview);
    }

    /**
     * The SUCCESS check keeps a second restart from requesting a second frame while one is already
     * in flight.
     */
    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
        }
    }

    /**
     * Decodes preview frames on the decode thread and reports back to the CaptureActivityHandler.
     */
    private final class DecodeHandler extends Handler {
        /**
         * Used only on the decode thread; the reader is reset after each frame.
         */
        private final MultiFormatReader multiFormatReader = new MultiFormatReader();
        /**
         * After the quit message, any remaining decode messages are ignored.
         */
        private boolean running = true;

        DecodeHandler(Looper looper, int decodeMode) {
            super(looper);
            Set<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
            if ((decodeMode & BARCODE_MODE) != 0) {
                formats.addAll(EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13,
                        BarcodeFormat.EAN_8, BarcodeFormat.RSS_14, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                        BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR));
            }
            if ((decodeMode & QRCODE_MODE) != 0) {
                formats.add(BarcodeFormat.QR_CODE);
            }
            // A mode with neither bit, such as 0, falls back to QR only; ALL_MODE gives the ten
            // one-dimensional formats plus QR.
            if (formats.isEmpty()) {
                formats.add(BarcodeFormat.QR_CODE);
            }
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            multiFormatReader.setHints(hints);
        }

        @Override
        public void handleMessage(Message message) {
            if (!running) {
                return;
            }
            if (message.what == R.id.decode) {
                decode((byte[]) message.obj, message.arg1, message.arg2);
            } else if (message.what == R.id.quit) {
                running = false;
                Looper.myLooper().quit();
            }
        }

        /**
         * The frame is a landscape NV21 image; it is turned to portrait first, because the crop
         * rectangle of ScanActivity is in portrait preview coordinates.
         */
        private void decode(byte[] data, int width, int height) {
            // Only the first width × height bytes are read; in NV21 they are the luminance plane,
            // which is all ZXing needs.
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Rotates 90° clockwise: pixel (x, y) moves to row x, column height − 1 − y.
                    // For width 4 and height 2, pixel (0, 0) lands at index 1.
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            int portraitWidth = height;
            int portraitHeight = width;

            Rect frame = new Rect(0, 0, portraitWidth, portraitHeight);
            Rect crop = activity.getCropRect();
            // A crop that is empty or reaches outside the rotated frame is ignored, and the whole
            // frame is decoded.
            if (crop != null && crop.width() > 0 && crop.height() > 0 && frame.contains(crop)) {
                frame = crop;
            }

            Result rawResult = null;
            try {
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, portraitWidth, portraitHeight,
                        frame.left, frame.top, frame.width(), frame.height(), false);
                // decodeWithState reuses the format hints set in the constructor.
                rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException | IllegalArgumentException e) {
                // no code in this frame
            } finally {
                // Reset runs on every path, so each frame is decoded from a clean reader.
                multiFormatReader.reset();
            }

            if (rawResult != null) {
                // The format name goes along in the Bundle under "format", which handleDecode
                // receives as its second argument.
                Message message = Message.obtain(CaptureActivityHandler.this, R.id.decode_succeeded, rawResult);
                Bundle bundle = new Bundle();
                bundle.putString("format", rawResult.getBarcodeFormat().toString());
                message.setData(bundle);
                message.sendToTarget();
            } else {
                Message.obtain(CaptureActivityHandler.this, R.id.decode_failed).sendToTarget();
            }
        }
    }
}
