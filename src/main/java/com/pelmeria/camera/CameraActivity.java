/*
 * Runs a portrait, full-screen capture screen whose layers are, from back to front, the camera
 * preview, a MaskView that darkens all but a centered frame, and a bottom bar with Cancel and a
 * shutter. The camera opens only when the activity is resumed and the preview surface exists. It
 * closes when either goes away. A shutter press takes a JPEG, which a background thread writes to
 * a file. On the main thread, the file path goes to the static listener set by startMe, and the
 * screen closes. A failed save shows a toast and restarts the preview for another try.
 */
package com.pelmeria.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 自定义拍照界面：相机预览上盖一层带取景框的蒙层（由MongolianLayerType决定），拍下的照片写成jpg文件，
 * 文件路径通过OnCameraTakeOverListener.onOver交回调用者
 */
public class CameraActivity extends Activity implements SurfaceHolder.Callback {
    /**
     * Intent extra keys passed from startMe to onCreate.
     */
    private static final String KEY_LAYER_TYPE = "layer_type";
    private static final String KEY_USER_ID = "user_id";
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    /**
     * Height of the bottom bar; MaskView also leaves this strip out so its frame is centered above
     * the bar.
     */
    private static final int BOTTOM_BAR_DP = 110;

    /**
     * A listener cannot travel in an Intent, so the one given to startMe is kept here until the
     * photo is taken or the screen is closed.
     */
    private static OnCameraTakeOverListener sOnCameraTakeOverListener;

    /**
     * The enum travels in the Intent as a Serializable; a missing extra falls back to
     * DZ_POUND_BILL.
     */
    private MongolianLayerType layerType;
    private int userId;
    private SurfaceView preview;
    private Camera camera;
    private final SizeMap pictureSizes = new SizeMap();
    /**
     * The camera opens only when both flags are true; onResume and surfaceCreated each check the
     * other's flag.
     */
    private boolean hasSurface = false;
    private boolean resumed = false;
    /**
     * Blocks a second shutter press until the save fails or the camera is opened again.
     */
    private boolean takingPicture = false;

    public static void startMe(Activity activity, MongolianLayerType layerType, OnCameraTakeOverListener listener, int userId) {
        // Replaces any listener left from an earlier start.
        sOnCameraTakeOverListener = listener;
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(KEY_LAYER_TYPE, layerType);
        intent.putExtra(KEY_USER_ID, userId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        layerType = (MongolianLayerType) getIntent().getSerializableExtra(KEY_LAYER_TYPE);
        if (layerType == null) {
            layerType = MongolianLayerType.DZ_POUND_BILL;
        }
        userId = getIntent().getIntExtra(KEY_USER_ID, 0);

        setContentView(createContentView());
        preview.getHolder().addCallback(this);

        // On API 23 and later, a missing permission leaves openCamera returning early; a denial
        // closes the screen in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23
                && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    private View createContentView() {
        int bottomBarHeight = dp(BOTTOM_BAR_DP);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        preview = new SurfaceView(this);
        root.addView(preview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // Added after the preview so it draws on top of it; the bar added next draws over both.
        root.addView(new MaskView(this, layerType, bottomBarHeight),
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        FrameLayout bottomBar = new FrameLayout(this);
        bottomBar.setBackgroundColor(0xCC000000);
        FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, bottomBarHeight);
        barParams.gravity = Gravity.BOTTOM;
        root.addView(bottomBar, barParams);

        TextView cancel = new TextView(this);
        cancel.setText("取消");
        cancel.setTextColor(Color.WHITE);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(dp(24), dp(12), dp(24), dp(12));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        FrameLayout.LayoutParams cancelParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        cancelParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        bottomBar.addView(cancel, cancelParams);

        View shutter = new View(this);
        GradientDrawable shutterBg = new GradientDrawable();
        shutterBg.setShape(GradientDrawable.OVAL);
        shutterBg.setColor(Color.WHITE);
        shutterBg.setStroke(dp(5), Color.GRAY);
        shutter.setBackground(shutterBg);
        shutter.setContentDescription("拍照");
        shutter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
        FrameLayout.LayoutParams shutterParams = new FrameLayout.LayoutParams(dp(70), dp(70));
        shutterParams.gravity = Gravity.CENTER;
        bottomBar.addView(shutter, shutterParams);
        return root;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (hasSurface) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        resumed = false;
        releaseCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Only a real finish drops the listener; a destroy for recreation keeps it for the new
        // instance.
        if (isFinishing()) {
            sOnCameraTakeOverListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION
                && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(this, "请在设置中允许使用相机后再拍照", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (resumed) {
            openCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        // The preview cannot outlive its surface, so the camera is released here as well as in
        // onPause.
        releaseCamera();
    }

    private void openCamera() {
        // Guards against opening twice when onResume and surfaceCreated both call this.
        if (camera != null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 23
                && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // opened once the permission is granted and the screen resumes
            return;
        }
        try {
            // Falls back to camera 0 when no back-facing camera is found.
            int cameraId = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i;
                    break;
                }
            }
            // Reloads the info of the chosen camera, since after a loop with no match it holds the
            // last camera's data.
            Camera.getCameraInfo(cameraId, info);
            camera = Camera.open(cameraId);
            if (camera == null) {
                throw new IOException("no camera");
            }
            Camera.Parameters parameters = camera.getParameters();

            pictureSizes.clear();
            for (Camera.Size size : parameters.getSupportedPictureSizes()) {
                pictureSizes.add(new Size(size.width, size.height));
            }
            // A null result leaves the camera's default picture and preview sizes.
            Size pictureSize = pictureSizes.sizes(this);
            if (pictureSize != null) {
                parameters.setPictureSize(pictureSize.getWidth(), pictureSize.getHeight());
                // The preview uses the picture's aspect ratio, so the framed area matches what is
                // saved.
                Camera.Size previewSize = choosePreviewSize(parameters.getSupportedPreviewSizes(),
                        AspectRatio.of(pictureSize.getWidth(), pictureSize.getHeight()));
                if (previewSize != null) {
                    parameters.setPreviewSize(previewSize.width, previewSize.height);
                }
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.setJpegQuality(90);
            // The screen is portrait only: turn the preview and the saved picture upright.
            int degrees = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? (360 - info.orientation % 360) % 360 : info.orientation;
            // Sets the JPEG rotation, so the saved picture comes out upright.
            parameters.setRotation(info.orientation);
            try {
                camera.setParameters(parameters);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            camera.setDisplayOrientation(degrees);
            camera.setPreviewDisplay(preview.getHolder());
            camera.startPreview();
            // A reopened camera accepts the shutter again.
            takingPicture = false;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while opening releases what was opened and closes the screen with a
            // message.
            releaseCamera();
            Toast.makeText(this, "相机开启失败，请确认相机权限已打开", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * The largest preview size with the picture's aspect ratio, so the preview shows what the
     * picture will hold; the camera's current one if none matches.
     */
    private Camera.Size choosePreviewSize(List<Camera.Size> sizes, AspectRatio ratio) {
        Camera.Size best = null;
        if (sizes == null) {
            return null;
        }
        // Example for a 4000 × 3000 picture (4:3): 1920 × 1080 is skipped as 16:9, and 1440 × 1080
        // wins over 640 × 480 as the larger 4:3 size.
        for (Camera.Size size : sizes) {
            if (ratio.matches(new Size(size.width, size.height))
                    && (best == null || size.width * size.height > best.width * best.height)) {
                best = size;
            }
        }
        // Null tells openCamera to keep the camera's own preview size.
        return best;
    }

    private void releaseCamera() {
        if (camera != null) {
            // Stopping before release; the null check makes repeated calls from onPause and
            // surfaceDestroyed harmless.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void takePicture() {
        if (camera == null || takingPicture) {
            return;
        }
        // Set before the call, so a fast second tap is ignored while the picture is taken.
        takingPicture = true;
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    // The preview stops after a picture, so the frame on screen stays frozen while
                    // the file is written.
                    savePicture(data);
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
            // Clearing the flag here lets the user press the shutter again after the error.
            takingPicture = false;
            Toast.makeText(this, "拍照失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the JPEG off the main thread, then hands the file path to the listener and closes.
     */
    private void savePicture(final byte[] data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Falls back to a "pictures" folder in internal storage when external storage is
                // unavailable and this returns null.
                File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (dir == null) {
                    dir = new File(getFilesDir(), "pictures");
                }
                // The name is the lowercased layer name, the user id and the current milliseconds,
                // so repeated shots do not overwrite each other.
                final File file = new File(dir, layerType.name().toLowerCase() + "_" + userId + "_" + System.currentTimeMillis() + ".jpg");
                boolean saved = false;
                try {
                    if (!dir.exists()) {
                        // The mkdirs result is not checked; if the folder is missing, the
                        // FileOutputStream below throws and the save counts as failed.
                        dir.mkdirs();
                    }
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        out.write(data);
                    } finally {
                        out.close();
                    }
                    saved = true;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final boolean ok = saved;
                // The listener and finish run on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            OnCameraTakeOverListener listener = sOnCameraTakeOverListener;
                            // Clearing the listener before calling it makes each listener run at
                            // most once.
                            sOnCameraTakeOverListener = null;
                            if (listener != null) {
                                listener.onOver(file.getAbsolutePath());
                            }
                            finish();
                        } else {
                            Toast.makeText(CameraActivity.this, "照片保存失败，请重试", Toast.LENGTH_SHORT).show();
                            takingPicture = false;
                            // The camera is null if the screen was paused during the save;
                            // otherwise the frozen preview is restarted for a new shot.
                            if (camera != null) {
                                camera.startPreview();
                            }
                        }
                    }
                });
            }
        }).start();
    }

    private int dp(int value) {
        // Adding 0.5 rounds to the nearest pixel: 70 dp at density 2.75 is 192.5 + 0.5, giving
        // 193.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The layer over the preview: darkens everything but the frame the document goes into, and
     * shows the hint for the layer type above the frame.
     */
    private static class MaskView extends View {
        private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF frame = new RectF();
        private final String hint;
        private final int bottomInset;

        MaskView(Context context, MongolianLayerType layerType, int bottomInset) {
            super(context);
            this.bottomInset = bottomInset;
            float density = context.getResources().getDisplayMetrics().density;
            maskPaint.setColor(0x99000000);
            framePaint.setColor(Color.WHITE);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(2 * density);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(15 * context.getResources().getDisplayMetrics().scaledDensity);
            // Every layer type, through the default branch, currently gets the pound-bill hint.
            switch (layerType) {
                case DZ_POUND_BILL:
                default:
                    hint = "请将磅单完整放入框内拍摄";
                    break;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int width = getWidth();
            // The height excludes the bottom bar, so the frame is centered in the visible preview
            // above it.
            int height = getHeight() - bottomInset;
            if (width <= 0 || height <= 0) {
                return;
            }
            float frameWidth = width * 0.86f;
            // Example: 1080 wide with 2010 px above the bar gives a 928.8 wide frame and a height
            // of min(1407, 1207.4) = 1207.4.
            float frameHeight = Math.min(height * 0.7f, frameWidth * 1.3f);
            float left = (width - frameWidth) / 2;
            float top = (height - frameHeight) / 2;
            frame.set(left, top, left + frameWidth, top + frameHeight);

            // Four rectangles cover the space above, below, left and right of the frame, leaving
            // the frame itself clear.
            canvas.drawRect(0, 0, width, frame.top, maskPaint);
            canvas.drawRect(0, frame.bottom, width, height, maskPaint);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
            canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
            canvas.drawRect(frame, framePaint);
            // The text baseline sits one text size above the frame's top edge.
            canvas.drawText(hint, width / 2f, frame.top - textPaint.getTextSize(), textPaint);
        }
    }
}
