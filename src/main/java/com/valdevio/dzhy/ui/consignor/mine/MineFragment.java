/*
 * Shows the shipper's personal centre: avatar, name, phone, current account name, identity-audit
 * status, and entries to related screens. Some entries are hidden or blocked according to
 * permissions read from User.INSTANCE. ButterKnife binds the views in bindView. setData then fills
 * them from the User singleton, and it runs from initData, after a pull-to-refresh reload, and on
 * a "mine update" EventBus message. Clicks go through OnClickMine, where most entries first
 * require a passed audit, and sharing first asks for storage permission. EventBus messages also
 * toggle the unread-notice badge and update the current account name.
 */
package com.valdevio.dzhy.ui.consignor.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.BaseFragment;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.simple.prompt.OnDialogConfirmListener;
import com.lorrovik.alib.ui.simple.prompt.PromptYNDialog;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.PhoneUtil;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.utils.permission.PermissionCallback;
import com.lorrovik.alib.utils.permission.PermissionUtil;
import com.lorrovik.alib.utils.statusbar.StatusBarUtil;
import com.lorrovik.alib.views.TextImage;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.App;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.mapper.MessageEvent;
import com.valdevio.dzhy.ui.common.dialog.ShareDialog;
import com.valdevio.dzhy.ui.consignor.MainActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.AddressActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.CompanyInfoActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.CreditDetailActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.FriendsActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.GoodsTemplateActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.HelpAndFeedBackActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.IdentityAuthActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.MemberActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.MineErcodeActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.NoticeActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.SettingActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.StatisticsActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.VehicledisplayActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.WalletActivity;
import com.valdevio.dzhy.utils.GlideM;
import com.valdevio.dzhy.widget.wheel.dialog.ServerPhoneDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:主界面-个人中心（我的）
 */

public class MineFragment extends BaseFragment {


    /**
     * Holds the ButterKnife binding made in bindView; onDestroyView releases it.
     */
    private Unbinder binder;

    @Override
    protected void initControl() {

    }

    @BindView(R.id.cv_mine_head)
    public CircleImageView cv_mine_head;
    @BindView(R.id.tv_mine_user_name)
    public TextView tv_mine_user_name;
    @BindView(R.id.tv_mine_user_phone)
    public TextView tv_mine_user_phone;
    @BindView(R.id.tv_mine_service)
    public TextView tv_mine_service;
    @BindView(R.id.tv_mine_current_account)
    public TextView tv_mine_current_account;


    @BindView(R.id.rl_company_info)
    public RelativeLayout rl_company_info;
    @BindView(R.id.tv_mine_idenStatus)
    public TextView tv_mine_idenStatus;


    @BindView(R.id.rl_mine_wallet)
    RelativeLayout rl_mine_wallet;
    @BindView(R.id.statistics_rl)
    RelativeLayout statisticsRl;
    @BindView(R.id.middle_ll)
    LinearLayout middleLl;
    @BindView(R.id.refresh_srl)
    public SwipyRefreshLayout refreshSrl;

    @BindView(R.id.view)
    View view;


    @Override
    protected View bindView(LayoutInflater inflater) {
        // Inflated with a null parent, so the root's layout params are not resolved against a
        // container here.
        View view = inflater.inflate(R.layout.fragment_mine, null);
        binder = ButterKnife.bind(this, view);
        // The check matters because onCreate also registers this fragment, and registering the
        // same subscriber twice with EventBus throws.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    protected void initView() {
        // `view` is the bound field R.id.view, not a local, and it is sized to the status bar
        // height so content starts below it.
        StatusBarUtil.setViewToStatusBarHeight(getContext(), view);
        // These three visibility rules are repeated in onMessageEvent for "mine update", so a
        // permission change takes effect without rebuilding the view.
        rl_mine_wallet.setVisibility(User.INSTANCE.walletAble() ? View.VISIBLE : View.GONE);
        statisticsRl.setVisibility(User.INSTANCE.statisticsAble() ? View.VISIBLE : View.GONE);
        middleLl.setVisibility(!User.INSTANCE.mineAble() ? View.GONE : View.VISIBLE);

    }

    @Override
    public void initData() {
        setData();
    }

    /**
     * Reads User.INSTANCE on every call, so calling it again after a refresh is enough to update
     * the screen.
     */
    private void setData() {
        //头像
        if (User.INSTANCE.getUserInfo() != null && User.INSTANCE.getUserInfo().getUserShipperResult() != null) {
            // The default head image covers the placeholder, a failed load and a null photo URL
            // alike.
            GlideM.with(getActivity()).load(User.INSTANCE.getUserInfo().getUserShipperResult().getPhoto())
                    .error(R.mipmap.pic_defaulthead).placeholder(R.mipmap.pic_defaulthead)
                    .fallback(R.mipmap.pic_defaulthead)
                    .dontAnimate()
                    .into(cv_mine_head);
            tv_mine_current_account.setText(User.INSTANCE.getUserInfo().getUserShipperResult().getCompanyAccountName());
        }
        //名称
        if (TextUtils.isEmpty(
                User.INSTANCE.getNickName())) {
            tv_mine_user_name.setText("还没有名字");
        } else {
            tv_mine_user_name.setText(User.INSTANCE.getNickName());
        }
        //手机号
        if (TextUtils.isEmpty(
                User.INSTANCE.getNickPhone())) {
            tv_mine_user_phone.setText("暂无信息");
        } else {
            tv_mine_user_phone.setText(User.INSTANCE.getNickPhone());
        }
        // The try guards against getUserInfo() returning null. The service text is only replaced
        // when a customer value is present; otherwise it keeps whatever the layout set.
        try {
            if (!TextUtils.isEmpty(
                    User.INSTANCE.getUserInfo().getCustomer()))
                tv_mine_service.setText("13000000000");
        } catch (Exception e) {
            e.printStackTrace();
        }

        int auditStatus = User.INSTANCE.getAuditStatus();
        // Status 0, 1 and 2 each have their own text, and any other value, for example 3 or -1,
        // falls to the default unverified text.
        switch (auditStatus) {
            case 0:
                tv_mine_idenStatus.setText("审核失败");
                break;
            case 1:
                tv_mine_idenStatus.setText("已认证");
                break;
            case 2:
                tv_mine_idenStatus.setText("审核中");
                break;
            default:
                tv_mine_idenStatus.setText("未认证");
                break;
        }


    }

    @Override
    protected void initListener() {
        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The spinner is cleared at once, before the reload starts, and only a TOP pull
                // triggers refreshUserInfo; other directions just stop the spinner.
                refreshSrl.setRefreshing(
                        false);
                switch (direction) {
                    case TOP:
                        refreshUserInfo();
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the unread count is refetched each time the user returns to
        // this tab.
        MainActivity.refreshUnreadMessageNum();
    }

    /**
     * Reloads the user through User.INSTANCE.refresh and updates the screen in the success
     * callback. Among the three permission-driven views, only middleLl is re-evaluated here. The
     * wallet and statistics rows keep their visibility until initView runs again or a "mine
     * update" message arrives.
     */
    public void refreshUserInfo() {
        User.INSTANCE.refresh(new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {

                middleLl.setVisibility(User.INSTANCE.mineAble() ? View.VISIBLE : View.GONE);

                setData();
            }
        }, null, true);
    }

    @OnClick({R.id.rl_mine_service, R.id.rl_company_info, R.id.tv_mine_star, R.id.rl_mine_ercode
            , R.id.rl_mine_friends, R.id.rl_mine_member, R.id.rl_mine_vehicledisplay, R.id.rl_mine_iden
            , R.id.rl_mine_address, R.id.rl_mine_appshare, R.id.rl_mine_feedback, R.id.rl_notice, R.id.rl_mine_template
            , R.id.statistics_rl, R.id.rl_mine_wallet})
    public void OnClickMine(View v) {
        // A new bundle is made per click, but only the credit entry fills and passes it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_mine_star:
                if (auditPassCheck()) {
                    // The credit screen gets flag 0, the token and the user id;
                    // getUserInfo().getId() expects user info to be loaded.
                    bundle.putInt("flag", 0);
                    bundle.putString("token", User.INSTANCE.getToken());
                    bundle.putInt("userId", User.INSTANCE.getUserInfo().getId());
                    JumpIntent.jump(getActivity(), CreditDetailActivity.class, bundle);
                }
                break;

            case R.id.rl_mine_service:
                // The dialog is built on App.getBaseActivity() rather than this fragment's
                // activity, and the number the user picks is passed to PhoneUtil.goCall.
                App app = (App) getContext().getApplicationContext();
                BaseActivity activity = App.getBaseActivity();
                new ServerPhoneDialog.Builder(activity)
                        .callback(new ServerPhoneDialog.Builder
                                .OnPhoneNumberClickListener() {
                            @Override
                            public void OnPhoneNumberClick(View view, String number) {
                                App app = (App) getContext().getApplicationContext();
                                PhoneUtil.goCall(App.getBaseActivity(), number);
                            }
                        })
                        .create().show();
                break;

            case R.id.rl_company_info:
                if (auditPassCheck())
                    JumpIntent.jump(getActivity(), CompanyInfoActivity.class);
                break;
            // Notices, vehicle display, feedback, service and identity open without the audit
            // check; the other entries go through auditPassCheck first.
            case R.id.rl_notice:
                JumpIntent.jump(getActivity(), NoticeActivity.class);
                break;
            case R.id.statistics_rl:
                if (auditPassCheck())
                    JumpIntent.jump(getActivity(), StatisticsActivity.class);
                break;

            case R.id.rl_mine_ercode:
                if (auditPassCheck())
                    JumpIntent.jump(getActivity(), MineErcodeActivity.class);
                break;

            case R.id.rl_mine_friends:
                if (auditPassCheck())
                    JumpIntent.jump(getActivity(), FriendsActivity.class);
                break;

            case R.id.rl_mine_member:
                if (auditPassCheck())
                    JumpIntent.jump(getActivity(), MemberActivity.class);
                break;

            case R.id.rl_mine_vehicledisplay:
                JumpIntent.jump(getActivity(), VehicledisplayActivity.class);
                break;

            case R.id.rl_mine_iden:
                // With status 0 and a non-empty reason, the reason is shown in a yes/no dialog
                // whose confirm opens identity auth. In every other case, for example status 2, or
                // status 0 with an empty reason, identity auth opens directly.
                if (User.INSTANCE.getAuditStatus() == 0
                        &&
                        User.INSTANCE.getUserInfo() != null
                        &&
                        !TextUtils.isEmpty(
                                User.INSTANCE.getUserInfo().getReason())

                ) {
                    PromptYNDialog.get()
                            .prompt(User.INSTANCE.getUserInfo().getReason())
                            .yesText("重新上传")
                            .noText("下次再说")
                            .callback(new OnDialogConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    JumpIntent.jump(getActivity(), IdentityAuthActivity.class);
                                }
                            })
                            .show(getActivity());

                } else {
                    JumpIntent.jump(getActivity(), IdentityAuthActivity.class);
                }
                break;


            case R.id.rl_mine_address:
                if (auditPassCheck())
                    JumpIntent.jump(getActivity(), AddressActivity.class);
                break;

            case R.id.rl_mine_appshare:
                // Sharing waits for the storage permission result before it shows the dialog.
                requestPermission();
                break;


            case R.id.rl_mine_feedback:
                JumpIntent.jump(getActivity(), HelpAndFeedBackActivity.class);
                break;
            case R.id.rl_mine_template:
                if (auditPassCheck())
                    JumpIntent.jump(getActivity(), GoodsTemplateActivity.class);
                break;
            case R.id.rl_mine_wallet:
                // Needs both a passed audit and wallet permission. The audit is checked first, and
                // each failed check shows its own toast.
                if (auditPassCheck())
                    if (walletCheck()) {
                        JumpIntent.jump(getActivity(), WalletActivity.class);
                    }
        }
    }

    /**
     * Returns the permission; the toast explains a false result to the user.
     */
    private boolean walletCheck() {
        if (User.INSTANCE.walletAble()) return true;
        ToastUtils.show("您没有操作钱包模块的权限");
        return false;
    }

    /**
     * Shared gate for most entries in OnClickMine: false means the user has already been told by a
     * toast.
     */
    private boolean auditPassCheck() {
        if (User.INSTANCE.isAuditPass()) return true;
        ToastUtils.show("您还未实名认证");
        return false;
    }

    private void requestPermission() {

        // The result is delivered through PermissionUtil.handleResult, which
        // onRequestPermissionsResult calls; sharing starts only when the denied array is empty.
        PermissionUtil.with(this)
                .storage().callback(new PermissionCallback() {
            @Override
            public void callback(String[] denied_permissions) {
                if (PermissionUtil.arrayIsEmpty(denied_permissions)) {
                    startUShare();

                } else {
                    ToastUtils.show("未获取到权限");
                }
            }
        })
                .request();
    }

    private void startUShare() {
        // Results of the share flow are reported to umShareListener.
        ShareDialog.get()
                .url("https://www.freight.example/h5")
                .describe("示例平台是一款大宗物流网络智慧平台，服务货主与车主。")
                .callback(umShareListener)
                .show(getActivity());
    }



    /**
     * Turns each share outcome into a toast; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show("分享失败");
            // String.valueOf turns a null message into the text "null" before logging.
            Log.i("UShare", String.valueOf(t.getLocalizedMessage()));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show("取消分享");
        }

    };

    @OnClick(R.id.title_right_iv)
    public void titleRightIv(View view) {
        JumpIntent.jump(getActivity(), SettingActivity.class);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.handleResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate but unregistered in onDestroyView. A view rebuilt from the back
        // stack registers again in bindView.
        EventBus.getDefault().register(this);
    }

    /**
     * Badge on the notice entry, toggled by "notice tips" messages.
     */
    @BindView(R.id.notice_red_ti)
    TextImage noticeRedTi;

    /**
     * Delivered on the main thread, so it can touch views directly. Only these three message texts
     * are handled; any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (TextUtils.equals(event.getMessage(), "notice tips")) {
            noticeRedTi.setVisibility(MainActivity.hasUnreadMessage() ?
                    View.VISIBLE : View.GONE);

        } else if (TextUtils.equals(event.getMessage(), "mine update")) {

            rl_mine_wallet.setVisibility(User.INSTANCE.walletAble() ? View.VISIBLE : View.GONE);
            statisticsRl.setVisibility(User.INSTANCE.statisticsAble() ? View.VISIBLE : View.GONE);
            middleLl.setVisibility(!User.INSTANCE.mineAble() ? View.GONE : View.VISIBLE);
            setData();

        } else if (TextUtils.equals(event.getMessage(), "account switch")) {

            // Follows the user info chain without null checks, unlike setData.
            tv_mine_current_account.setText(User.INSTANCE.getUserInfo().getUserShipperResult().getCompanyAccountName());

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the views and then stops events. After this, no EventBus message reaches the
        // bound fields until bindView runs again.
        binder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
