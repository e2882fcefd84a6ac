/*
 * Shows a dialog whose content panel slides in from the bottom and offers to save the picture of a
 * given ImageView. The static show method creates the dialog, stores the ImageView and shows it
 * through the activity's fragment manager. createDialogView then inflates the layout, binds the
 * views, wires the clicks and registers the slide animations. Save hands the stored ImageView to
 * SaveImageUtil and dismisses at once, while cancel or a tap on the shadow only dismisses.
 */
package com.lorrovik.alib.ui.simple.saveimg;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorrovik.alib.R;
import com.lorrovik.alib.base.BaseDialog;
import com.lorrovik.alib.utils.permission.PermissionUtil;

public class SaveImageDialog extends BaseDialog implements View.OnClickListener {

    View shadow;
    Button saveBt;
    Button cancelBt;
    LinearLayout contentLl;
    /**
     * Set only by show; if it stays null, saving returns without doing anything.
     */
    ImageView savingImageView;

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.save_image_dialog, parent, false);
        shadow = view.findViewById(R.id.shadow);
        saveBt = (Button) view.findViewById(R.id.save_bt);
        cancelBt = (Button) view.findViewById(R.id.cancel_bt);
        contentLl = (LinearLayout) view.findViewById(R.id.content_ll);
        // Both helpers dereference the views found above, so they must run after the lookups.
        initListener();
        initAnimation();
        return view;
    }

    private void initListener() {
        saveBt.setOnClickListener(this);
        shadow.setOnClickListener(this);
        cancelBt.setOnClickListener(this);
    }

    /**
     * The enter animation moves the panel up to its place over 100 ms, starting one full own
     * height below it (Y delta 1 relative to self). The exit animation runs the same path in
     * reverse.
     */
    private void initAnimation() {
        //进入动画
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(100);
        //退出动画
        TranslateAnimation animationOut = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        animationOut.setDuration(100);
        addAnimation(contentLl, animation, animationOut);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.save_bt) {
            // The save runs on its own thread, so dismissing right away does not wait for the file
            // to be written.
            SaveImageUtil.saveImageViewFile(getActivity(), savingImageView);
            dismiss();
        } else if (v.getId() == R.id.cancel_bt || v.getId() == R.id.shadow) {
            dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.handleResult(requestCode, permissions, grantResults);
    }

    public static void show(Activity activity, ImageView imageView) {
        SaveImageDialog bottomDialog = new SaveImageDialog();
        bottomDialog.savingImageView = imageView;
        bottomDialog.show(activity.getFragmentManager(), "SaveImageDialog");
    }
}
