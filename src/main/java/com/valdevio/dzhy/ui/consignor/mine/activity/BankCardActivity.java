/*
 * Shows the user's bank cards in a vertical list and lets them add a card, delete one or make one
 * the default. requestBankCardList fetches the list from the server and replaces the adapter
 * contents. It runs again after a successful delete, after a successful set-default, and when the
 * add screen returns its success code, so the list is never patched locally. bankCardAdapter is
 * created in initControl and used by initListener and the fetch callback, so it must exist before
 * either runs.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.simple.prompt.OnDialogConfirmListener;
import com.lorrovik.alib.ui.simple.prompt.PromptYNDialog;
import com.lorrovik.alib.utils.JumpIntent;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.UserBankcard;
import com.valdevio.dzhy.networks.consignor.request.BankCardDeleteRequest;
import com.valdevio.dzhy.networks.consignor.request.BankCardSetDefaultRequest;
import com.valdevio.dzhy.networks.consignor.request.PersonalBankCardListRequest;
import com.valdevio.dzhy.networks.consignor.response.PersonalBankCardListResponse;
import com.valdevio.dzhy.ui.consignor.mine.adapter.BankCardAdapter;
import com.valdevio.dzhy.ui.consignor.utils.DensityUtils;
import com.valdevio.dzhy.ui.consignor.utils.RecycleViewDivider;

import java.util.List;

public class BankCardActivity extends BaseActivity {

    @BindView(R.id.rv_bank_card)
    RecyclerView rv_bank_card;

    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;

    /**
     * Null until initControl creates it. requestBankCardList's callback and initListener both
     * dereference it.
     */
    private BankCardAdapter bankCardAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bank_card);
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The divider is 10 dp, converted to pixels for this screen's density, in the window
        // background colour, so cards appear as separate blocks.
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                DensityUtils.dip2px(this, 10), ContextCompat.getColor(this, R.color.window_bg));

        rv_bank_card.addItemDecoration(recycleViewDivider);
        rv_bank_card.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
        requestBankCardList();
    }


    /**
     * Only a success callback is passed, so nothing in this method changes the screen when the
     * request fails. On success the empty placeholder is shown for a null or empty list and hidden
     * otherwise.
     */
    private void requestBankCardList() {
        NetWork.request(this, new PersonalBankCardListRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The cast relies on the network layer returning the response type paired with
                // PersonalBankCardListRequest.
                PersonalBankCardListResponse bankCardListResponse = (PersonalBankCardListResponse) response;
                List<UserBankcard> data = bankCardListResponse.getData();
                if (data == null || data.isEmpty()) {
                    emptyListRl.setVisibility(View.VISIBLE);
                    // The adapter is refreshed on the empty branch too, so cards from an earlier
                    // load are cleared once the server reports none.
                    bankCardAdapter.refresh(data);
                } else {
                    emptyListRl.setVisibility(View.GONE);
                    bankCardAdapter.refresh(data);

                }
            }
        });
    }

    @Override
    protected void initControl() {
        bankCardAdapter = new BankCardAdapter(this);
        rv_bank_card.setAdapter(bankCardAdapter);
    }

    @Override
    protected void initListener() {
        // One listener handles all three row actions. Set-default and delete first ask for a
        // yes/no confirmation, and on server success they reload the whole list.
        bankCardAdapter.setOnItemClickListener(new BankCardAdapter.OnDeleteClickListener() {
            @Override
            public void onSetDefaultClick(View view, int position, UserBankcard data) {
                PromptYNDialog.get().prompt("要将该银行账号设为默认吗？").callback(new OnDialogConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // data is the card at the tapped row, captured by the dialog callback;
                        // only its id is sent to the server.
                        NetWork.request(BankCardActivity.this, new BankCardSetDefaultRequest(data.getId()), new OnSuccessCallback() {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                requestBankCardList();
                            }
                        });
                    }
                }).show(BankCardActivity.this);
            }

            @Override
            public void onAddClick(View view, int position) {
                // The add screen is started for a result under mine_bank_card_add, so
                // onActivityResult can tell its return apart from other screens.
                JumpIntent.jump(BankCardActivity.this, BankCardAddActivity.class, C.code.request.mine_bank_card_add);
            }

            @Override
            public void onDeleteClick(View view, int position, UserBankcard data) {
                PromptYNDialog.get().prompt("确定删除该银行账号吗？").callback(new OnDialogConfirmListener() {
                    @Override
                    public void onConfirm() {

                        NetWork.request(BankCardActivity.this, new BankCardDeleteRequest(data.getId()), new OnSuccessCallback() {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                requestBankCardList();
                            }
                        });
                    }
                }).show(BankCardActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. The result code is the one BankCardAddActivity sets after a
        // successful add, so leaving that screen any other way does not trigger a reload.
        if (requestCode == C.code.request.mine_bank_card_add && resultCode == C.code.result.mine_bank_card_add) {
            requestBankCardList();
        }
    }
}
