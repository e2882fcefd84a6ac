/*
 * Runs a full-screen barcode scanning screen; subclasses supply their own view setup and the
 * result callbacks. onCreate either lets initView build the UI or, when it returns false, builds a
 * default layout: a preview surface, a centered square crop window, four shaded bands around it,
 * an animated scan line and a back button. onResume creates a new CameraManager and opens it once
 * the preview surface exists, either at once or from surfaceCreated. initCamera then starts a
 * CaptureActivityHandler and maps the on-screen crop square into camera-resolution coordinates for
 * getCropRect. Decoded results come back through handleDecode, and onPause stops the handler and
 * closes the camera, so each resume reopens it.
 */
package com.lorrovik.capture;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.zxing.Result;

import java.io.IOException;

/**
 * Subclasses implement initView, onScanSuccess and onScanFailed; the activity registers itself as
 * the preview surface's callback so it can open the camera when the surface appears.
 */
public abstract class ScanActivity extends Activity implements SurfaceHolder.Callback {
    private static final String TAG = ScanActivity.class.getSimpleName();

    protected ImageView scanLine;
    /**
     * ARGB color with alpha 0x77, a semi-transparent black laid over the preview outside the crop
     * square; createContentView reads it, so a value set earlier also applies to the default
     * layout.
     */
    private int scanShadowColor = 0x77000000;
    public final static int SCAN_SUCCESS = 1001;
    public final static int SCAN_FAILED = 1002;
    public final static int SCAN_CANCEL = 1003;
    /**
     * Crop square side in pixels; 0 means unset, and getScanCropPixels then fills it lazily from
     * the screen width.
     */
    private int mScanCropPixels = 0;
    /**
     * The handler is null before the camera is first opened and again after onPause, so callers
     * must expect null.
     */
    public Handler getHandler() {
        return handler;
    }

    private RelativeLayout scanContentView;
    protected RelativeLayout scanContainer;
    protected RelativeLayout scanCropView;
    private RelativeLayout scanCropViewForLine;

    private View topShadow;
    private View bottomShadow;
    private View leftShadow;
    private View rightShadow;
    private ImageView scanBack;
    private CaptureActivityHandler handler;
    protected SurfaceView scanPreview = null;
    /**
     * Crop rectangle in camera coordinates, written by initCrop each time the camera opens; it
     * stays null until then.
     */
    private Rect mCropRect = null;
    protected BeepManager beepManager;
    /**
     * Tracks whether the preview surface currently exists, so onResume can open the camera
     * directly instead of waiting for surfaceCreated.
     */
    private boolean isHasSurface = false;

    /**
     * Density factor used to turn dp sizes into pixels; it is only set on the default-layout path.
     */
    private float screenDpi;
    private CameraManager cameraManager;
    private InactivityTimer inactivityTimer;

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    protected abstract boolean initView();

    protected abstract void onScanSuccess(String rawResult, Bundle options);

    protected abstract void onScanFailed();


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Window features must be requested before setContentView, so the window setup runs before
        // any layout is built.
        hideTitleBarAndStatusBar();
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);

        // A true result means the subclass built its own UI, and onResume then needs scanPreview
        // to have been set by that subclass.
        if (!initView()) {
            // Density is read before createContentView because the back button's size and padding
            // scale by it.
            screenDpi = this.getResources().getDisplayMetrics().density;
            View contentView = createContentView();
            setContentView(contentView);
            setScanLine(ReadAssetsFile.getDrawableFromAssets(this, "scan_line.png"));
            scanBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh CameraManager on every resume, because onPause closes the driver of the previous
        // one.
        cameraManager = new CameraManager(getApplication());
        // Clearing the handler makes initCamera build a new CaptureActivityHandler for the new
        // camera.
        handler = null;

        // If the surface survived the pause, surfaceCreated will not fire again, so the camera is
        // opened now; otherwise opening waits for the callback.
        if (isHasSurface) {
            initCamera(scanPreview.getHolder());
        } else {
            scanPreview.getHolder().addCallback(this);
        }

        inactivityTimer.onResume();
    }

    @Override
    protected void onPause() {
        // The handler is stopped and dropped first, and the camera driver is closed only
        // afterwards.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }

        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeDriver();
        // The callback is removed only when no surface exists; while a surface exists it stays
        // registered, so surfaceDestroyed can still clear isHasSurface.
        if (!isHasSurface) {
            scanPreview.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (holder == null) {
            Log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // Guards against opening the camera a second time when the surface is reported again.
        if (!isHasSurface) {
            isHasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next onResume wait for surfaceCreated instead of opening the
        // camera at once.
        isHasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int i, int i1, int i2) {
    }

    /***
     * status bar
     **/
    private boolean isHideStatusBar = false;

    /**
     * Keeps the screen on and removes the title bar; on API 19 and later, status and navigation
     * bars become translucent and isHideStatusBar is set, so initCrop treats the status bar height
     * as 0.
     */
    private void hideTitleBarAndStatusBar() {
        Window win = getWindow();
        win.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= 19) {
            win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            isHideStatusBar = true;
        }
    }

    /**
     * Initializes the camera and starts the handler to begin previewing.
     *
     * @param surfaceHolder The surface object which the camera will draw preview frames into.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // An already open camera returns early and keeps the existing handler and crop rectangle.
        if (cameraManager.isOpen()) {
            Log.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);//初始化Camera
            // The handler is only created when none exists.
            if (handler == null) {
                handler = new CaptureActivityHandler(this, cameraManager, 768);
            }
            // initCrop must follow openDriver because it reads the camera resolution.
            initCrop();
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
            displayFrameworkBugMessageAndExit();
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
            displayFrameworkBugMessageAndExit();
        }
    }

    /**
     * Posts a delayed restart message to the handler; does nothing while the handler is null, i.e.
     * when paused or not yet started.
     */
    public void restartPreviewAfterDelay(long delayMS) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
    }

    /**
     * @return the crop rectangle in camera coordinates
     */
    public Rect getCropRect() {
        return mCropRect;
    }


    /**
     * Builds the default view tree. Fixed ids let RelativeLayout rules such as ABOVE and BELOW
     * refer to sibling views; scanCropViewForLine gets none because no rule refers to it.
     */
    private RelativeLayout createContentView() {
        //camera
        scanContentView = new RelativeLayout(this);

        scanPreview = new SurfaceView(this);
        scanPreview.setId(2131073297);
        scanContainer = new RelativeLayout(this);
        scanContainer.setId(2131073298);

        scanLine = new ImageView(this);
        scanLine.setScaleType(ImageView.ScaleType.FIT_XY);
        scanCropView = new RelativeLayout(this);
        scanCropView.setId(2131073299);
        scanCropViewForLine = new RelativeLayout(this);

        //阴影
        topShadow = new View(this);
        topShadow.setId(2131073301);
        topShadow.setBackgroundColor(scanShadowColor);

        bottomShadow = new View(this);
        bottomShadow.setId(2131073302);
        bottomShadow.setBackgroundColor(scanShadowColor);

        leftShadow = new View(this);
        leftShadow.setId(2131073303);
        leftShadow.setBackgroundColor(scanShadowColor);

        rightShadow = new View(this);
        rightShadow.setId(2131073304);
        rightShadow.setBackgroundColor(scanShadowColor);

        scanBack = new ImageView(this);
        scanBack.setId(2131073305);
        scanBack.setImageDrawable(ReadAssetsFile.getDrawableFromAssets(this, "scan_back.png"));

        // When the status bar height is known, the top padding is 10dp plus that height so the
        // icon clears the translucent bar; for example, density 2 and a 48px bar give 68px.
        // Otherwise a flat 30dp is used.
        if (getStatusBarHeight() > 0) {
            scanBack.setPadding((int) (15 * screenDpi), (int) (10 * screenDpi) + getStatusBarHeight(), (int) (15 * screenDpi), (int) (10 * screenDpi));
        } else {
            scanBack.setPadding((int) (15 * screenDpi), (int) (30 * screenDpi), (int) (15 * screenDpi), (int) (10 * screenDpi));
        }

        //预览
        RelativeLayout.LayoutParams previewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        //Scan Line
        RelativeLayout.LayoutParams scanLineParams = new RelativeLayout.LayoutParams(getScanCropPixels(), RelativeLayout.LayoutParams.WRAP_CONTENT);
        //中央正方形
        RelativeLayout.LayoutParams scanParams = new RelativeLayout.LayoutParams(getScanCropPixels(), getScanCropPixels());
        //中央正方形Line
        RelativeLayout.LayoutParams scanLineViewParams = new RelativeLayout.LayoutParams(getScanCropPixels(), getScanCropPixels());
        //TOPSHADOW
        RelativeLayout.LayoutParams topShadowParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        RelativeLayout.LayoutParams bottomShadowParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams leftShadowParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams rightBarParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        RelativeLayout.LayoutParams backViewParams = new RelativeLayout.LayoutParams(
                (int) (screenDpi * 70), (int) (screenDpi * 95));

        scanLineParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        // The crop square and the line's container are both centered and the same size, so the
        // moving line overlays the square exactly.
        scanParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        scanLineViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        // Top and bottom bands run from the parent edges to the square, and the side bands fill
        // between them beside the square, so the four bands frame the square without overlapping.
        topShadowParams.addRule(RelativeLayout.ABOVE, scanCropView.getId());
        topShadowParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        bottomShadowParams.addRule(RelativeLayout.BELOW, scanCropView.getId());
        bottomShadowParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        leftShadowParams.addRule(RelativeLayout.ABOVE, bottomShadow.getId());
        leftShadowParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        leftShadowParams.addRule(RelativeLayout.BELOW, topShadow.getId());
        leftShadowParams.addRule(RelativeLayout.LEFT_OF, scanCropView.getId());

        rightBarParams.addRule(RelativeLayout.ABOVE, bottomShadow.getId());
        rightBarParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightBarParams.addRule(RelativeLayout.BELOW, topShadow.getId());
        rightBarParams.addRule(RelativeLayout.RIGHT_OF, scanCropView.getId());


        scanCropViewForLine.addView(scanLine, scanLineParams);
        scanContainer.addView(scanCropView, scanParams);
        scanContainer.addView(scanCropViewForLine, scanLineViewParams);
        scanContainer.addView(topShadow, topShadowParams);
        scanContainer.addView(bottomShadow, bottomShadowParams);
        scanContainer.addView(leftShadow, leftShadowParams);
        scanContainer.addView(rightShadow, rightBarParams);

        // Add order sets drawing order: preview at the bottom, shadows over it, and the back
        // button last so it draws on top and gets touches.
        scanContentView.addView(scanPreview, previewParams);
        scanContentView.addView(scanContainer, containerParams);

        scanContentView.addView(scanBack, backViewParams);

        return scanContentView;
    }

    /**
     * Maps the crop square from container pixels to camera pixels, swapping camera x and y because
     * the preview is rotated. Example: resolution 1920x1080 gives cameraWidth 1080 and
     * cameraHeight 1920; a 720x1280 container with a 540px square at (90,370) gives
     * x=90*1080/720=135, y=370*1920/1280=555, size 810x810, so Rect(135,555,945,1365). Multiplying
     * before dividing keeps integer precision. It relies on layout having run, since it divides by
     * the container size.
     */
    private void initCrop() {
        // The preview is rotated, so the camera's y is the view's width
        int cameraWidth = cameraManager.getCameraResolution().y;
        int cameraHeight = cameraManager.getCameraResolution().x;
        int[] pos = new int[2];
        scanCropView.getLocationInWindow(pos);

        int x = pos[0];
        int y = pos[1];

        // Window coordinates include an opaque status bar, so its height is subtracted; with a
        // translucent bar the content already starts at the window top.
        int statusHeight = getStatusBarHeight();
        if (isHideStatusBar) {
            statusHeight = 0;
        }

        y = y - statusHeight;

        int width = scanCropView.getWidth();
        int height = scanCropView.getHeight();
        int containerWidth = scanContainer.getWidth();
        int containerHeight = scanContainer.getHeight();

        x = x * cameraWidth / containerWidth;
        y = y * cameraHeight / containerHeight;
        width = width * cameraWidth / containerWidth;
        height = height * cameraHeight / containerHeight;

        mCropRect = new Rect(x, y, width + x, height + y);
    }

    /**
     * Looks up the platform's status bar dimension by name and returns 0 when that resource is
     * absent.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * A barcode has been decoded, so give an indication and report the result.
     *
     * @param rawResult The decoded barcode.
     * @param extras    Extra data passed on to the success callback.
     */
    public void handleDecode(Result rawResult, Bundle extras) {
        // Activity is recorded and the beep played before dispatch; null or empty text goes to
        // onScanFailed, anything else to onScanSuccess with the extras.
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        String contents = rawResult.getText();
        if (TextUtils.isEmpty(contents)) {
            onScanFailed();
        } else {
            onScanSuccess(contents, extras);
        }

    }

    /**
     * Shows a dialog whose positive button finishes the activity.
     */
    protected void displayFrameworkBugMessageAndExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("相机开启失败");
        builder.setMessage("请确认相机和其他拍照应用已关闭，并打开助手相机权限~");
        builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.show();
    }

    /**
     * Does nothing before the default layout exists or when initView built a layout without
     * setting scanCropView.
     */
    public void setScanCropView(int resId) {
        if (scanCropView == null) {
            return;
        }
        scanCropView.setBackgroundResource(resId);
    }

    /**
     * Measures with UNSPECIFIED specs to get the drawable's natural height before layout. The
     * translation runs, relative to the square-sized parent, from minus height/side, just above
     * the top, to 1.0, one full side down; a 12px line in an 810px square starts at about -0.0148.
     * It lasts 3690 ms and restarts from the top forever.
     */
    private Animation createDefaultAnimation(ImageView scanLine) {
        scanLine.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = scanLine.getMeasuredHeight();
        float toYDelta = ((float) height) / getScanCropPixels();
        Animation defaultAniamtion = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0F,
                Animation.RELATIVE_TO_PARENT, 0.0F,
                Animation.RELATIVE_TO_PARENT, -1 * toYDelta,
                Animation.RELATIVE_TO_PARENT, 1.0F);

        defaultAniamtion.setDuration(3690);
        defaultAniamtion.setRepeatCount(Animation.INFINITE);
        defaultAniamtion.setRepeatMode(Animation.RESTART);
        return defaultAniamtion;
    }

    public void setScanLine(Drawable drawable) {
        if (scanLine == null) {
            return;
        }
        // The old animation is cleared and a new one built, because its start offset depends on
        // the new drawable's height.
        scanLine.clearAnimation();
        scanLine.setImageDrawable(drawable);
        //重新创建以应对drawable改变
        Animation defaultAniamtion = createDefaultAnimation(scanLine);
        scanLine.startAnimation(defaultAniamtion);
    }

    public void setScanLine(int resId) {
        if (scanLine == null) {
            return;
        }
        scanLine.clearAnimation();
        scanLine.setImageResource(resId);
        //重新创建以应对drawable改变
        Animation defaultAniamtion = createDefaultAnimation(scanLine);

        scanLine.startAnimation(defaultAniamtion);
    }

    /**
     * The caller's animation is used as given, with no height-based offset.
     */
    public void setScanLine(int resId, Animation animation) {
        if (scanLine == null) {
            return;
        }
        scanLine.clearAnimation();
        scanLine.setImageResource(resId);
        scanLine.startAnimation(animation);
    }

    /**
     * Null checks allow a call before the shadows exist; the stored color is then picked up when
     * they are created.
     */
    public void setScanShadowBackgroungColor(int scancolor) {
        scanShadowColor = scancolor;
        if (topShadow != null) {
            topShadow.setBackgroundColor(scanShadowColor);
        }
        if (bottomShadow != null) {
            bottomShadow.setBackgroundColor(scanShadowColor);
        }
        if (leftShadow != null) {
            leftShadow.setBackgroundColor(scanShadowColor);
        }
        if (rightShadow != null) {
            rightShadow.setBackgroundColor(scanShadowColor);
        }
    }

    public void setBeepResources(int rawRes) {
        beepManager.setmBeepResources(rawRes);
    }

    /**
     * Only layouts built after this call use the new size; existing views keep their size.
     */
    public void setScanCropPixels(int scanSize) {
        mScanCropPixels = scanSize;
    }

    /**
     * A value of 0 becomes 75% of the screen width and is cached; for example, width 1080 gives
     * 810.
     */
    public int getScanCropPixels() {
        // Defaults to three quarters of the screen width
        if (0 == mScanCropPixels) {
            int width = getResources().getDisplayMetrics().widthPixels;
            mScanCropPixels = (int) (width * 0.75);
        }
        return mScanCropPixels;
    }
}
