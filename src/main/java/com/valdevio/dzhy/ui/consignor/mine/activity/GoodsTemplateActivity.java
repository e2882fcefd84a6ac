/*
 * Loading is paged: initData fetches page 0, a pull from the top reloads from page 0, and a pull
 * from the bottom appends the page the stored cursor names. The adapter's buttons either return
 * the template to the caller, open the goods editor in release, edit or new mode, or delete the
 * template after a confirmation. A delete, or an add or save reported back by the editor, reloads
 * the list from the start.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.simple.prompt.OnDialogConfirmListener;
import com.lorrovik.alib.ui.simple.prompt.PromptYNDialog;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.TitleView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsTemplate;
import com.valdevio.dzhy.networks.consignor.request.GoodsTemplateDeleteRequest;
import com.valdevio.dzhy.networks.consignor.request.GoodsTemplateFindGoodsTemplateInfoRequest;
import com.valdevio.dzhy.networks.consignor.response.GoodsTemplateFindGoodsTemplateInfoResponse;
import com.valdevio.dzhy.ui.consignor.goods.activity.GoodsEditActivity;
import com.valdevio.dzhy.ui.consignor.mine.adapter.GoodsTemplateAdapter;

/**
 * The user's goods templates. Opened from the mine page it manages them: add, edit, delete, and
 * "use" opens the goods editor to publish from the template. Opened by the goods editor with
 * "type" 1 (request code 10), "use" hands the template back under "item" with result code 10.
 */
public class GoodsTemplateActivity extends BaseActivity {

    TitleView mTitle;
    ListView templateLv;
    SwipyRefreshLayout refreshSrl;
    GoodsTemplateAdapter goodsTemplateAdapter;
    /**
     * Read from the "type" extra: 1 makes "use" return the template to the caller, and any other
     * value opens the editor instead.
     */
    int mMode;
    /**
     * Page cursor as in the goods list: 0 reloads from the first page, otherwise the page number
     * the server last answered.
     */
    int currentPage = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_template);
        mTitle = findViewById(R.id.m_title);
        templateLv = findViewById(R.id.template_lv);
        refreshSrl = findViewById(R.id.refresh_srl);
        templateLv.setEmptyView(findViewById(R.id.empty_list_rl));
    }

    @Override
    protected void initData() {
        mMode = getIntent().getIntExtra("type", 0);
        requestTemplateList(true);
    }

    @Override
    protected void initControl() {
        goodsTemplateAdapter = new GoodsTemplateAdapter(this);
        templateLv.setAdapter(goodsTemplateAdapter);
    }

    @Override
    protected void initListener() {
        mTitle.setRightTv(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add button opens the editor in new-template mode in both modes, with no
                // template passed in.
                GoodsEditActivity.openMe(GoodsTemplateActivity.this, GoodsEditActivity.TEMPLATE_NEW_MODE, null);
            }
        });
        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The pull spinner is hidden at once rather than when the answer arrives.
                refreshSrl.setRefreshing(false);
                // A pull from the top reloads from page 0. A pull from the bottom keeps the cursor
                // and appends the answer.
                requestTemplateList(direction == SwipyRefreshLayoutDirection.TOP);
            }
        });
        goodsTemplateAdapter.setOnTemplateButtonClickListener(new GoodsTemplateAdapter.OnTemplateButtonClickListener() {
            @Override
            public void onClickUseTemplate(GoodsTemplate goodsTemplate) {
                // Returns the template to the caller with result code 10 and closes this screen.
                if (mMode == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("item", goodsTemplate);
                    setResult(C.code.result.goods_template, intent);
                    finish();
                } else {
                    // Opens the editor to publish goods pre-filled from this template.
                    GoodsEditActivity.openMe(GoodsTemplateActivity.this, GoodsEditActivity.RELEASE_TEMPLATE_MODE, goodsTemplate);
                }
            }

            @Override
            public void onClickEditTemplate(GoodsTemplate goodsTemplate) {
                GoodsEditActivity.openMe(GoodsTemplateActivity.this, GoodsEditActivity.TEMPLATE_EDIT_MODE, goodsTemplate);
            }

            @Override
            public void onClickDeleteTemplate(final GoodsTemplate goodsTemplate) {
                PromptYNDialog.get()
                        .prompt("确定删除该模板？")
                        .callback(new OnDialogConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The template is deleted only after the dialog is confirmed.
                                requestDeleteTemplate(goodsTemplate);
                            }
                        }).show(GoodsTemplateActivity.this);
            }
        });
    }

    private void requestTemplateList(boolean isRefresh) {
        // Resetting the cursor before the request is what makes the answer replace the rows rather
        // than append to them.
        if (isRefresh) currentPage = 0;
        NetWork.request(this, new GoodsTemplateFindGoodsTemplateInfoRequest(null, currentPage), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                GoodsTemplateFindGoodsTemplateInfoResponse res = (GoodsTemplateFindGoodsTemplateInfoResponse) response;
                // The branch uses the cursor as it stands when the answer arrives. A first load
                // with cursor 0 replaces the rows; if the server then answers page 1, the next
                // bottom pull sends 1 and its rows are appended.
                if (currentPage == 0) {
                    goodsTemplateAdapter.refresh(res.getData().getList());
                } else {
                    goodsTemplateAdapter.loadMore(res.getData().getList());
                }
                // The server's page number becomes the cursor for the next bottom pull.
                currentPage = res.getData().getCurrentPage();
            }
        });
    }

    private void requestDeleteTemplate(GoodsTemplate goodsTemplate) {
        NetWork.request(this, new GoodsTemplateDeleteRequest(goodsTemplate), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtils.show("删除成功");
                // The list is reloaded from page 0 so the deleted row disappears and paging starts
                // over.
                requestTemplateList(true);
            }
        });
    }

    /**
     * The goods editor answers 8 when a template was added or saved.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the editor's request and result pair triggers a reload; any other return leaves the
        // list as it is.
        if (requestCode == C.code.request.goods_edit && resultCode == C.code.result.goods_edit) {
            requestTemplateList(true);
        }
    }
}
