/*
 * Builds a custom-themed dialog that shows three fixed phone numbers and a visitor entry. The
 * Builder keeps a context and an optional click callback. create() inflates the layout, fills in
 * the numbers and attaches tap handlers, then returns the dialog. Because create() reads the
 * callback when it runs, callback() has to be called before create() for any tap to be handled.
 */
package com.valdevio.dzhy.widget.wheel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovik.alib.utils.JumpIntent;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.ui.common.activity.VisitorActivity;

/**
 * A plain Dialog subclass whose constructors only pass their arguments through to Dialog, so all
 * setup happens in the Builder.
 */
public class ServerPhoneDialog extends Dialog {
    public ServerPhoneDialog(Context context) {
        super(context);
    }
    public ServerPhoneDialog(Context context, int theme) {
        super(context, theme);
    }
    protected ServerPhoneDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }



    public static class Builder {

        private Context context;
        /** 点击监听回调对象 */
        private OnPhoneNumberClickListener onPhoneNumberClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call inflates a new layout and returns a new dialog, so the callback is captured
         * separately for each dialog created.
         */
        public ServerPhoneDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final ServerPhoneDialog dialog = new ServerPhoneDialog(context, R.style.custom_dialog2);
            View layout = inflater.inflate(R.layout.dialog_server_phone, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            // These casts assume the layout's phone and visitor views are TextViews; a view of
            // another type would throw a ClassCastException here.
            TextView phone1_tv = (TextView) layout.findViewById(R.id.phone1_tv);
            TextView phone2_tv = (TextView) layout.findViewById(R.id.phone2_tv);
            TextView phone3_tv = (TextView) layout.findViewById(R.id.phone3_tv);

            TextView visitorTv = (TextView) layout.findViewById(R.id.visitor_tv);

            phone1_tv.setText("10000000001");
            phone2_tv.setText("10000000002");
            phone3_tv.setText("10000000003");
            // Without a callback, none of the four views get a listener, and the visitor entry
            // does nothing either, even though it does not use the callback.
            if (onPhoneNumberClickListener != null) {
                phone1_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped view and its current text are reported, so the callback
                        // receives whatever number is shown, such as the first fixed number for
                        // phone1_tv.
                        onPhoneNumberClickListener.OnPhoneNumberClick(phone1_tv,phone1_tv.getText().toString());
                    }
                });
                phone2_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onPhoneNumberClickListener.OnPhoneNumberClick(phone2_tv,phone2_tv.getText().toString());
                    }
                });
                phone3_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onPhoneNumberClickListener.OnPhoneNumberClick(phone3_tv,phone3_tv.getText().toString());
                    }
                });
                visitorTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The builder's context is cast to Activity only when the visitor entry is
                        // tapped, so it must be an Activity for this jump to work.
                        JumpIntent.jump((Activity) context, VisitorActivity.class);
                    }
                });
            }
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Returns the same Builder so it can be chained, as in new
         * Builder(ctx).callback(cb).create(); calling this after create() leaves already built
         * dialogs unchanged.
         */
        public Builder callback(final OnPhoneNumberClickListener callback) {
            this.onPhoneNumberClickListener = callback;
            return this;
        }


        /**
         * Called with the tapped number view and its displayed text.
         */
        public interface OnPhoneNumberClickListener {
            void OnPhoneNumberClick(View view, String phoneNumber);
        }
    }
}
