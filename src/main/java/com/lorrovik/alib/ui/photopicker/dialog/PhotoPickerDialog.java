/*
 * Shows a bottom sheet with take-photo, choose-from-album and cancel actions, labelled by
 * ImageGlobal.TEXT_FETCHER. Taking a photo first requests camera and storage permissions; if none
 * are denied, it creates the output file through PhotoPicker and starts the system camera from the
 * host activity, so the result reaches that activity's onActivityResult and then
 * PhotoPicker.handleResult. Choosing from the album requests storage permission, then starts
 * AlbumsActivity with this dialog's arguments (the available_size set by PhotoPicker.show).
 * Permission results are passed on to PermissionUtil, which runs the callbacks registered in
 * onClick. Cancel or a tap on the shadow dismisses the dialog.
 */
package com.lorrovik.alib.ui.photopicker.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.lorrovik.alib.R;
import com.lorrovik.alib.base.BaseDialog;
import com.lorrovik.alib.ui.photopicker.activity.AlbumsActivity;
import com.lorrovik.alib.ui.photopicker.util.ImageGlobal;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.utils.permission.PermissionCallback;
import com.lorrovik.alib.utils.permission.PermissionUtil;

import java.io.File;

public class PhotoPickerDialog extends BaseDialog implements View.OnClickListener {


    View shadow;
    Button takePhotoBt;
    Button checkPhotoBt;
    Button cancelBt;
    LinearLayout contentLl;


    @Override
    public View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.photo_picker_dialog, container, false);

        // bindView must run first because initListener and initAnimation use the fields it fills.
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

        // ImageGlobal.TEXT_FETCHER must already be set when the view is created.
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

        // Slides the content up from one full height of its own below (Y 1.0) to its resting place
        // (Y 0.0) in 100 ms, overshooting slightly at the end.
        TranslateAnimation show_anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        show_anim.setDuration(100L);
        show_anim.setInterpolator(new OvershootInterpolator());

        // The reverse move, from resting (Y 0.0) down by one full height (Y 1.0), speeding up as
        // it goes.
        TranslateAnimation close_anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        close_anim.setDuration(100L);
        close_anim.setInterpolator(new AccelerateInterpolator());

        // Both animations go to BaseDialog, with the content layout as the moving view.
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

                            // The camera starts only when no permission was denied; otherwise a
                            // hint toast is shown.
                            if (PermissionUtil.arrayIsEmpty(denied_permissions)) {
                                startCamera();
                            } else {
                                ToastUtils.show(ImageGlobal.TEXT_FETCHER.takePermissionHint());
                            }

                            // Dismisses in both cases, after the camera intent has been sent.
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
                    // denied_permissions is not checked here; the album opens whatever was
                    // granted.
                    startAlbum();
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

        // Lets PermissionUtil match the request code and call the PermissionCallback registered in
        // onClick.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.handleResult(requestCode, permissions, grantResults);
    }


    /**
     * 调取系统相机
     */
    private void startCamera() {

        // get() creates the singleton if needed; the file call also stores lastPhoto there for
        // handleResult to report.
        File f = PhotoPicker.get().createNewPhotoFile();

        Uri uri;

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {

            uri = Uri.fromFile(f);
        } else {
            uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".photopicker.util.PhotoFileProvider", f);
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // These grants let the camera app write the image to the content URI and read it.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Started from the activity, not the fragment, so the activity's onActivityResult receives
        // ImageGlobal.TAKE_PHOTO.
        getActivity().startActivityForResult(intent, ImageGlobal.TAKE_PHOTO);
    }


    /**
     * 调取自定义相册Activity
     */
    private void startAlbum() {

        Intent intent = new Intent(getActivity(), AlbumsActivity.class);
        // Arguments exist only when PhotoPicker.show set a non-zero available_size.
        if (getArguments() != null) {
            intent.putExtras(getArguments());
        }
        getActivity().startActivityForResult(intent, ImageGlobal.CHOOSE_IMG);
    }
}
