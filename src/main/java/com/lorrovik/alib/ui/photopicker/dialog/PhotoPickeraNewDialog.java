/*
 * Shows the same bottom sheet as PhotoPickerDialog (same layout, texts, slide animations and
 * permission requests), but leaves the actual launching to a caller-supplied OnDialogClickListner.
 * After camera and storage permissions are granted it calls startCamera, and after the storage
 * request it calls startAlbum; it touches no PhotoPicker state and ignores its own arguments. The
 * listener is read only inside the permission callbacks, so it can be set any time before the user
 * taps. Without a listener, a granted request only dismisses the dialog.
 */
package com.lorrovik.alib.ui.photopicker.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lorrovik.alib.R;
import com.lorrovik.alib.base.BaseDialog;
import com.lorrovik.alib.ui.photopicker.util.ImageGlobal;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.utils.permission.PermissionCallback;
import com.lorrovik.alib.utils.permission.PermissionUtil;

public class PhotoPickeraNewDialog extends BaseDialog implements View.OnClickListener {

    View shadow;
    Button takePhotoBt;
    Button checkPhotoBt;
    Button cancelBt;
    LinearLayout contentLl;
    /**
     * Receives the camera and album choices; null means those taps only close the dialog.
     */
    private OnDialogClickListner onDialogClickListner;

    @Override
    public View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.photo_picker_dialog, container, false);

        // bindView fills the fields that initListener and initAnimation use, so it runs first.
        bindView(view);
        initListener();
        initAnimation();

        return view;
    }


    private void bindView(View view) {

        shadow = view.findViewById(R.id.shadow);
        takePhotoBt = (Button) view.findViewById(R.id.take_photo_bt);
        checkPhotoBt = (Button) view.findViewById(R.id.check_photo_bt);
        cancelBt = (Button) view.findViewById(R.id.cancel_bt);
        contentLl = (LinearLayout) view.findViewById(R.id.content_ll);

        // Requires ImageGlobal.TEXT_FETCHER to be set before the view is created.
        takePhotoBt.setText(ImageGlobal.TEXT_FETCHER.takePhotoText());
        checkPhotoBt.setText(ImageGlobal.TEXT_FETCHER.checkPhotoText());
        cancelBt.setText(ImageGlobal.TEXT_FETCHER.pickerCancelText());
    }


    private void initListener() {

        takePhotoBt.setOnClickListener(this);
        checkPhotoBt.setOnClickListener(this);
        shadow.setOnClickListener(this);
        cancelBt.setOnClickListener(this);
    }

    private void initAnimation() {

        // Slides the content up from one full height of its own below into place in 100 ms, with a
        // slight overshoot.
        TranslateAnimation show_anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        show_anim.setDuration(100L);
        show_anim.setInterpolator(new OvershootInterpolator());

        // Slides the content back down by one full height in 100 ms, speeding up.
        TranslateAnimation close_anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        close_anim.setDuration(100L);
        close_anim.setInterpolator(new AccelerateInterpolator());

        // BaseDialog receives both animations for the content layout.
        addAnimation(contentLl, show_anim, close_anim);
    }


    @Override
    public void onClick(View v) {

        //拍照，相机权限
        if (v.getId() == R.id.take_photo_bt) {
            PermissionUtil.with(this)
                    .camera()
                    .storage()
                    .callback(new PermissionCallback() {
                        @Override
                        public void callback(String[] denied_permissions) {

                            // The listener is told to start the camera only when no permission was
                            // denied; otherwise a hint toast is shown.
                            if (PermissionUtil.arrayIsEmpty(denied_permissions)) {
                                if (onDialogClickListner != null) {
                                    onDialogClickListner.startCamera();
                                }
                            } else {
                                ToastUtils.show(ImageGlobal.TEXT_FETCHER.takePermissionHint());
                            }
                            // Dismisses whether or not the permissions were granted.
                            dismiss();
                        }
                    })
                    .request();
        }
        //从相册选择，存储权限
        else if (v.getId() == R.id.check_photo_bt) {
            PermissionUtil.with(this).storage().callback(new PermissionCallback() {
                @Override
                public void callback(String[] denied_permissions) {
                    // The album choice does not check denied_permissions.
                    if (onDialogClickListner != null) {
                        onDialogClickListner.startAlbum();
                    }
                    dismiss();
                }
            }).request();
        }
        //取消
        else if (v.getId() == R.id.cancel_bt || v.getId() == R.id.shadow) {
            dismiss();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // PermissionUtil matches the request code and runs the callback registered in onClick.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.handleResult(requestCode, permissions, grantResults);
    }

    /**
     * Replaces any earlier listener; passing null turns the camera and album choices into a plain
     * dismiss.
     */
    public void setOnDialogClickListner(OnDialogClickListner onDialogClickListner) {
        this.onDialogClickListner = onDialogClickListner;
    }

    /**
     * The implementer must start the camera or album itself and handle the result, because this
     * dialog starts no activity.
     */
    public interface OnDialogClickListner {
        void startCamera();

        void startAlbum();
    }

}
