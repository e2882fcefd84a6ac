/*
 * Lists the user's private messages with paging through pull-to-refresh, and opens a screen that
 * depends on each message's action code. requestMessageList sends currentPage. A response for page
 * 0 replaces the adapter's list, and any other page appends to it. currentPage is then set from
 * the page number the response reports. The adapter is created in initControl. The click listener
 * in initListener and every response handler use it, so initControl must run first. NoticeFragment
 * calls refreshMessageStatus when it pauses.
 */
package com.valdevio.dzhy.ui.consignor.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lorrovik.alib.base.BaseFragment;
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.Message;
import com.valdevio.dzhy.networks.consignor.request.MessageUserMessageListRequest;
import com.valdevio.dzhy.networks.consignor.response.MessageUserMessageListResponse;
import com.valdevio.dzhy.ui.consignor.MainActivity;
import com.valdevio.dzhy.ui.consignor.goods.activity.ChooseDriverActivity;
import com.valdevio.dzhy.ui.consignor.mine.adapter.PersonalNoticeAdapter;
import com.valdevio.dzhy.ui.consignor.order.activity.AbnormalInfoActivity;
import com.valdevio.dzhy.ui.consignor.order.activity.OrderDetailActivity;

public class PersonalNoticeFragment extends BaseFragment {


    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;
    @BindView(R.id.lv_personal_notice)
    public ListViewInScrollView lv_personal_notice;


    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;

    private PersonalNoticeAdapter personalNoticeAdapter;
    private Unbinder binder;

    /**
     * Zero means the next response replaces the list. Otherwise it holds the page number from the
     * last response.
     */
    int currentPage = 0;

    @Override
    protected View bindView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_personal_notice, null);
        binder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void initView() {

        // The list shows emptyListRl whenever the adapter has no items.
        lv_personal_notice.setEmptyView(emptyListRl);
    }

    @Override
    public void initData() {
        requestMessageList();
    }

    @Override
    protected void initControl() {
        personalNoticeAdapter=new PersonalNoticeAdapter(getActivity());
        lv_personal_notice.setAdapter(personalNoticeAdapter);


    }

    @Override
    protected void initListener() {
        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The spinner is stopped at once, before the request finishes.
                refreshSrl.setRefreshing(false);
                switch (direction) {
                    case TOP:
                        // A top pull resets to page 0, so the response replaces the list.
                        currentPage = 0;
                        requestMessageList();
                        break;
                    case BOTTOM:
                        // A bottom pull keeps currentPage, so it requests the page number saved
                        // from the last response.
                        requestMessageList();
                        break;
                }

            }
        });

        personalNoticeAdapter.setOnPersonalNoticeClickListener(new PersonalNoticeAdapter.OnPersonalNoticeClickListener() {
            @Override
            public void onItemClick(View v, int positon, Message message) {
                // Action 2 opens order details by data id. Actions 3 and 4 both pass the whole
                // message, serialized to JSON under "data", to MainActivity. Actions 5 and 6 pass
                // the data id along with a request code. Any other action does nothing.
                switch (message.getAction()) {
                    case 2:

                        Bundle bundleOrd = new Bundle();
                        bundleOrd.putInt("id", message.getDataId());
                        JumpIntent.jump(getActivity(), OrderDetailActivity.class, bundleOrd);
                        break;
                    case 3:
                        Bundle bundle = new Bundle();
                        bundle.putString("data", JSON.toJSONString(message));
                        JumpIntent.jump(getActivity(), MainActivity.class, bundle);
                        break;
                    case 4:
                        Bundle bundleProfile = new Bundle();
                        bundleProfile.putString("data", JSON.toJSONString(message));
                        JumpIntent.jump(getActivity(), MainActivity.class, bundleProfile);
                        break;
                    case 5:
                        Bundle bundle5 = new Bundle();
                        bundle5.putInt("id",message.getDataId());
                        JumpIntent.jump(getActivity(), ChooseDriverActivity.class, bundle5,C.code.request.choose_driver);
                        break;
                    case 6:
                        Bundle bundleAb=new Bundle();
                        bundleAb.putInt("id",message.getDataId());
                        JumpIntent.jump(getActivity(), AbnormalInfoActivity.class,bundleAb,C.code.request.order_abnormal_info);
                        break;
                }
            }
        });
    }

    private void requestMessageList() {
        // 4: private message type
        MessageUserMessageListRequest messageListRequest = new MessageUserMessageListRequest(4, currentPage);
        NetWork.request(getActivity(), messageListRequest, new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                MessageUserMessageListResponse messageUserMessageListResponse = (MessageUserMessageListResponse) response;
                // On page 0 the list is replaced, so a top refresh drops older pages. Any later
                // page is appended.
                if (currentPage == 0) {
                    personalNoticeAdapter.refresh(messageUserMessageListResponse.getData().getList());
                } else {
                    personalNoticeAdapter.loadMore(messageUserMessageListResponse.getData().getList());
                }
                // For example, if the response reports page 2, the next bottom pull sends 2.
                currentPage = messageUserMessageListResponse.getData().getCurrentPage();
            }
        });
    }

    public void refreshMessageStatus(){
        // Sets isRead to 1 on every message currently loaded and redraws the list. No request is
        // sent here.
        for (Message msg : personalNoticeAdapter.getDataList()) {
            msg.setIsRead(1);
        }
        personalNoticeAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. A second call would throw.
        binder.unbind();
    }



}
