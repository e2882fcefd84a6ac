/*
 * Shows a privacy-consent dialog that the user must answer with one of its two buttons, since back
 * and outside taps are turned off. The static show first reads a stored consent flag, so a user
 * who already agreed goes straight to the launcher's main screen and sees no dialog. Agreeing
 * writes that flag, calls App.initUShare and moves the launcher on. Refusing finishes the launcher
 * without writing the flag, so the dialog appears again on the next start. A linked span inside
 * the text opens AgreementActivity.
 */
package com.valdevio.dzhy.ui.common.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrovik.alib.base.BaseDialog;
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.SharePreUtil;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.App;
import com.valdevio.dzhy.ui.common.activity.AgreementActivity;
import com.valdevio.dzhy.ui.common.activity.LauncherActivity;

public class AgreementDialog extends BaseDialog {

    /**
     * Set in createDialogView and released in onDestroyView; it holds the bound views and click
     * listeners.
     */
    Unbinder unbinder;

    @BindView(R.id.content_tv)
    TextView contentTv;

    @BindView(R.id.no_bt)
    Button noBt;

    @BindView(R.id.yes_bt)
    Button yesBt;

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_agreement, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Both dismiss paths are disabled so that the only ways out are agree and refuse.
        setClickBackToDismiss(false);
        setClickOutToDismiss(false);
        initContent();
        return view;
    }

    private void initContent() {
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());//把页面点击事件放行
        SpannableString str = new SpannableString("为识别您的设备并预防恶意程序及反作弊，提高服务安全性，保障运营质量及效率，请您阅读以下隐私政策：\n" +
                "第三方SDK：\n" +
                "1、友盟移动统计\n" +
                "使用目的：用于统计用户活跃程度及并发量\n" +
                "使用场景：用户每次打开程序\n" +
                "共享方式：SDK本机采集，不涉及数据共享\n" +
                "收集/共享信息：网络访问、获取Wi-Fi状态，读取电话状态，写入外部存储使用存储权限读取外置存储信息，设备标识信息（包括IMEI、设备序列号、OAID、MEID、Android ID、IMSI、GUID、MAC地址、SIM卡序列号）已安装APP信息或运行中的进程信息。\n" +
                "为实现垃圾清理与运行加速功能，我们将请求您得存储权限获取外置存储信息（SD卡数据），用以检查CPU、内存和SD卡情况。详情请见" +
                "《用户服务协议及隐私政策》" +
                "并理解透彻。\n" +
                "我们郑重承诺会全力保护您的隐私和个人信息安全，若您同意用户服务协议及隐私政策，请点击同意以开始使用我们的产品和服务。后续您可以在“我的-设置”中查看用户服务协议及隐私政策。");
        // The link range is hard-coded: characters 319 through 331 (13 characters, end exclusive).
        // Any edit to the text before or inside that range moves the link, and setSpan throws if
        // the string becomes shorter than 332 characters.
        str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(final View widget) {
                // Opens AgreementActivity with the request code constant; the dialog stays open
                // behind it.
                JumpIntent.jump(getActivity(), AgreementActivity.class, C.code.request.agree_agreement_see_simple);
            }
        }, 319, 332, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//隐私协议
        // Colours exactly the same range as the clickable span so that the tappable text stands
        // out.
        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.theme_color)), 319, 332, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentTv.setText(str);
    }

    @OnClick(R.id.yes_bt)
    public void agree(View v) {
        // This key must match the one read in show(); once it is true, later starts skip the
        // dialog.
        SharePreUtil.getInstance().putBoolean("is_dialog_agreement_agree", true);
        App.initUShare();
        // Moves to main only when the host is LauncherActivity; from any other host, agreeing just
        // stores the flag and closes.
        if (getActivity() instanceof LauncherActivity) {
            ((LauncherActivity) getActivity()).jumpToMain();
        }
        dismiss();
    }

    @OnClick(R.id.no_bt)
    public void refuse(View v) {
        // Refusing leaves the consent flag unset. On a LauncherActivity host the app screen is
        // finished; elsewhere the dialog only closes.
        if (getActivity() instanceof LauncherActivity) {
            getActivity().finish();
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super; a second unbind on the same binding throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Entry point for the launcher: it either forwards to main at once or shows the dialog through
     * the activity's fragment manager.
     */
    public static void show(LauncherActivity activity) {
        boolean isAgree = SharePreUtil.getInstance().getBoolean("is_dialog_agreement_agree", false);
        if (isAgree) {
            activity.jumpToMain();
        } else {
            new AgreementDialog().show(activity.getFragmentManager(), "AgreementDialog");
        }
    }

}
