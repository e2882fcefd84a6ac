/*
 * Binds each bank card record to an item_driver_bank_card row that shows the card's name, number
 * and verification status.
 */
package com.valdevio.dzhy.ui.consignor.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.response.FindUserDriverDetailResponse;

public class BankCardAdapter extends BaseQuickAdapter<FindUserDriverDetailResponse.Result.BankResultListBean, BaseViewHolder> {

    public BankCardAdapter() {
        super(R.layout.item_driver_bank_card);
    }

    @Override
    protected void convert(BaseViewHolder holder, FindUserDriverDetailResponse.Result.BankResultListBean item) {
        // verificationResult 1 yields "验证通过" (passed); 0 or any other value yields "验证不通过"
        // (failed).
        holder.setText(R.id.tv_bank, item.cardName)
                .setText(R.id.tv_card_number, item.cardNo)
                .setText(R.id.tv_card_status, item.verificationResult == 1 ? "验证通过" : "验证不通过");
    }
}
