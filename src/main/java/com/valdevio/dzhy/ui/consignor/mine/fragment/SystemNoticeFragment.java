/*
 * Shows a paged list of system notices and keeps it in sync with the server. bindView inflates the
 * layout and binds views, initControl attaches an adapter, initListener wires pull-to-refresh, and
 * initData fetches a page through requestMessageList. That method and its callback share
 * currentPage: a page of zero replaces the adapter's data, any other value appends to it, and each
 * response overwrites currentPage with the page the server reports. refreshMessageStatus marks
 * every loaded notice as read, locally only.
 */
package com.valdevio.dzhy.ui.consignor.mine.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrovik.alib.base.BaseFragment;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.Message;
import com.valdevio.dzhy.networks.consignor.request.MessageUserMessageListRequest;
import com.valdevio.dzhy.networks.consignor.response.MessageUserMessageListResponse;
import com.valdevio.dzhy.ui.consignor.mine.adapter.SystemNoticeAdapter;

public class SystemNoticeFragment extends BaseFragment {

    /**
     * Holds the binding returned by ButterKnife.bind; onDestroyView calls it to null the bound
     * view fields.
     */
    private Unbinder binder;
    /**
     * Page number sent with the next request; zero means the response replaces the list instead of
     * appending to it.
     */
    int currentPage = 0;

    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;
    @BindView(R.id.lv_system_notice)
    public ListViewInScrollView lv_system_notice;
    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;

    private SystemNoticeAdapter systemNoticeAdapter;

    @Override
    protected View bindView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_system_notice, null);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {

        // lv_system_notice is set only after bindView has run. The empty view shows whenever the
        // adapter holds no items.
        lv_system_notice.setEmptyView(emptyListRl);
    }

    @Override
    public void initData() {
        requestMessageList();
    }

    @Override
    protected void initControl() {
        // The adapter must exist before any response arrives, because the callback in
        // requestMessageList writes to it.
        systemNoticeAdapter = new SystemNoticeAdapter(getActivity());
        lv_system_notice.setAdapter(systemNoticeAdapter);
    }

    @Override
    protected void initListener() {

        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {

                // The spinner is cleared at once, not when the response arrives.
                refreshSrl.setRefreshing(false);
                switch (direction) {
                    case BOTTOM:
                        // A bottom pull keeps currentPage as the server last reported it, so the
                        // result goes to loadMore unless that page is zero.
                        requestMessageList();
                        break;
                    case TOP:
                        // Resetting to zero makes the callback call refresh, which replaces the
                        // whole list.
                        currentPage = 0;
                        requestMessageList();
                        break;
                }
            }
        });
    }

    private void requestMessageList() {

        MessageUserMessageListRequest request = new MessageUserMessageListRequest(2, currentPage);
        NetWork.request(getActivity(), request, new OnSuccessCallback() {

            @Override
            public void onSuccess(BaseResponse baseResponse) {

                MessageUserMessageListResponse response = (MessageUserMessageListResponse) baseResponse;
                // This check runs before currentPage is overwritten below, so the choice follows
                // the page that was requested.
                if (currentPage == 0) {
                    systemNoticeAdapter.refresh(response.getData().getList());
                } else {
                    systemNoticeAdapter.loadMore(response.getData().getList());
                }

                // The next bottom pull sends this value.
                currentPage = response.getData().getCurrentPage();
            }
        });
    }

    // 刷新消息状态
    public void refreshMessageStatus() {

        // Only items already loaded in the adapter change, and nothing is sent to the server here.
        for (Message item : systemNoticeAdapter.getDataList()) {
            item.setIsRead(1);
        }
        systemNoticeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second call would throw IllegalStateException from the binding class.
        binder.unbind();
    }
}
