/*
 * Collects a six-digit password from an on-screen keypad and reports it through a callback. Keypad
 * taps move a cursor across six text slots, writing the tapped key's label or clearing a slot on
 * backspace. Filling the sixth slot joins the slots into one string, clears them, calls onConfirm
 * and dismisses. The back key, the close icon and the forgot-password link each call their own
 * callback method and then dismiss.
 */
package com.valdevio.dzhy.ui.consignor.mine.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrovik.alib.base.BaseDialog;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.ui.consignor.utils.VirtualKeyboardView;

import java.util.ArrayList;
import java.util.Map;

public class WithDrawPassDialog extends BaseDialog {

    @BindView(R.id.tv_pass1)
    TextView tv_pass1;
    @BindView(R.id.tv_pass2)
    TextView tv_pass2;
    @BindView(R.id.tv_pass3)
    TextView tv_pass3;
    @BindView(R.id.tv_pass4)
    TextView tv_pass4;
    @BindView(R.id.tv_pass5)
    TextView tv_pass5;
    @BindView(R.id.tv_pass6)
    TextView tv_pass6;


    @BindView(R.id.img_pass1)
    ImageView img_pass1;
    @BindView(R.id.img_pass2)
    ImageView img_pass2;
    @BindView(R.id.img_pass3)
    ImageView img_pass3;
    @BindView(R.id.img_pass4)
    ImageView img_pass4;
    @BindView(R.id.img_pass5)
    ImageView img_pass5;
    @BindView(R.id.img_pass6)
    ImageView img_pass6;


    @BindView(R.id.virtualKeyboardView)
    VirtualKeyboardView virtualKeyboardView;

    /**
     * Index i holds the slot for the i-th digit; the array is filled once in initKeyboard from the
     * bound views.
     */
    private TextView[] tvList;
    private ImageView[] imgList;
    private ArrayList<Map<String, String>> valueList;
    /**
     * Index of the last filled slot: -1 means empty and 5 means all six are filled.
     */
    private int currentIndex = -1;
    /**
     * Rebuilt from the slots each time a password is completed.
     */
    private String strPassword = "";

    Callback callback;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    private Unbinder unbinder;

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_withdraw_pass, container, false);
        unbinder = ButterKnife.bind(this, view);
        initCancelBack();
        initKeyboard();
        initAnimation();
        setListener();
        return view;
    }

    private void initCancelBack() {
        setClickOutToDismiss(false);
        // The back key is consumed on both down and up, so the dialog closes only through this
        // handler, and onCancel fires once, on the up event.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        if (callback != null) {
                            callback.onCancel();
                        }
                        dismiss();

                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Must run after binding, because it copies the bound views into the arrays and reads the
     * keypad's label list.
     */
    private void initKeyboard() {
        tvList = new TextView[6];
        imgList = new ImageView[6];
        tvList[0] = tv_pass1;
        tvList[1] = tv_pass2;
        tvList[2] = tv_pass3;
        tvList[3] = tv_pass4;
        tvList[4] = tv_pass5;
        tvList[5] = tv_pass6;
        imgList[0] = img_pass1;
        imgList[1] = img_pass2;
        imgList[2] = img_pass3;
        imgList[3] = img_pass4;
        imgList[4] = img_pass5;
        imgList[5] = img_pass6;
        // The key labels, in grid order; a tapped position is used as an index into this list.
        valueList = virtualKeyboardView.getValueList();
    }

    private void initAnimation() {
        // Slides the content up from one full height below and back down on dismiss, 100 ms each.
        TranslateAnimation inAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        inAnimation.setDuration(100);
        TranslateAnimation outAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        outAnimation.setDuration(100);
        addAnimation(contentLl, inAnimation, outAnimation);
    }

    private void setListener() {
        // 设置虚拟键盘点击监听
        virtualKeyboardView.getGridView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Positions below 11 other than 9 enter a digit, 11 is backspace, and any other
            // position changes nothing.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 点击0~9按钮
                if (position < 11 && position != 9) {
                    // A digit is only accepted while there is a free slot; for example, at
                    // currentIndex 2 it moves to 3 and fills the fourth slot.
                    if (currentIndex >= -1 && currentIndex < 5) {
                        currentIndex++;
                        tvList[currentIndex].setText(valueList.get(position).get("name"));
                    }
                } else {
                    // For backspace, (currentIndex - 1) >= -1 means at least one slot is filled;
                    // at currentIndex 2 the third slot is cleared and the index drops to 1.
                    if (position == 11) {
                        // 点击退格键
                        if ((currentIndex - 1) >= -1) {
                            tvList[currentIndex].setText("");
                            currentIndex--;
                        }
                    }
                }
                // The sixth digit submits at once, with no separate confirm step.
                if (currentIndex == 5) {
                    resetPwd();
                }
            }
        });
    }

    /**
     * Reads the slots in order, so entering 1 through 6 gives "123456".
     */
    private void resetPwd() {
        strPassword = "";
        for (int i = 0; i < tvList.length; i++) {
            strPassword += tvList[i].getText().toString().trim();
        }

        // The slots and the index are reset before the callback, so the keypad starts empty if the
        // dialog is used again.
        for (int i = 0; i < tvList.length; i++) {
            tvList[i].setText("");
        }
        currentIndex = -1;
        if (callback != null) {
            callback.onConfirm(strPassword);
        }
        dismiss();
    }

    /**
     * Closing has the same effect as the back key: onCancel, then dismiss.
     */
    @OnClick(R.id.close_iv)
    public void close(View view) {
        if (callback != null) {
            callback.onCancel();
        }
        dismiss();
    }

    /**
     * Dismisses without reporting a cancel; only onForgetPassWord is called.
     */
    @OnClick(R.id.tv_forget_password)
    public void forgetPassWord(View view) {
        if (callback != null) {
            callback.onForgetPassWord();
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Creates a new instance on every call and shows it under the tag "WithDrawPassDialog".
     */
    public static void show(Activity activity, Callback callback) {
        WithDrawPassDialog withDrawPassDialog = new WithDrawPassDialog();
        withDrawPassDialog.callback = callback;
        withDrawPassDialog.show(activity.getFragmentManager(), "WithDrawPassDialog");
    }

    /**
     * onCancel has an empty default, so callers only have to handle the confirmed password and the
     * forgot-password case.
     */
    public static abstract class Callback {
        public abstract void onConfirm(String passWord);

        public void onCancel() {
        }

        public abstract void onForgetPassWord();
    }

}
