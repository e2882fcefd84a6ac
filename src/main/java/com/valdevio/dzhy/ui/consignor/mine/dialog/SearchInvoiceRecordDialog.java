/*
 * Lets the user set an optional date range and a keyword filter for invoice records, then hands
 * the filled search object back through a callback. Each edit is written straight into the shared
 * InvoiceRecordSearchIO, and then a refresh method redraws that section from the object. A refresh
 * turns the section label black or gray and shows its reset icon only while a value is set.
 * Confirm fills a missing end date, checks the range, copies the trimmed keyword text and calls
 * onConfirm before dismissing.
 */
package com.valdevio.dzhy.ui.consignor.mine.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.lorrovik.alib.base.BaseDialog;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.InvoiceRecordSearchIO;
import com.valdevio.dzhy.ui.common.dialog.ChooseDateDialog;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchInvoiceRecordDialog extends BaseDialog {

    Unbinder unbinder;
    @BindView(R.id.create_date_mark_tv)
    TextView dateMarkTv;
    @BindView(R.id.create_date_reset_tv)
    ImageView dateResetTv;
    @BindView(R.id.address_mark_tv)
    TextView addressMarkTv;
    @BindView(R.id.address_reset_tv)
    ImageView addressResetTv;
    @BindView(R.id.invoice_address)
    EditText invoice_address;
    @BindView(R.id.reset_tv)
    TextView resetTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.commit_start_date_tv)
    TextView start_date_tv;
    @BindView(R.id.commit_end_date_tv)
    TextView end_date_tv;
    private Callback callback;
    /**
     * Starts as an empty search object and is replaced by params(); every handler edits this one
     * instance in place.
     */
    private InvoiceRecordSearchIO invoiceRecordSearchIO = new InvoiceRecordSearchIO();

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_search_invoice_record, container, false);
        // Binding has to run before initView, because refreshContent writes into the bound views
        // right away.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initAnimation();
        return view;
    }

    private void initView() {
        refreshContent();
    }

    /**
     * Brings every section in line with the search object; it is used both when the view is
     * created and after reset.
     */
    private void refreshContent() {
        invoice_address.setText(invoiceRecordSearchIO.getKeyWords());
        refreshCreateDate();
        refreshKeyWords(true);
    }

    /**
     * setText is false when the call comes from the text watcher, since calling setText there
     * would fire afterTextChanged again and loop.
     */
    private void refreshKeyWords(boolean setText) {
        if (setText) {
            invoice_address.setText(invoiceRecordSearchIO.getKeyWords());
        }
        if (TextUtils.isEmpty(invoiceRecordSearchIO.getKeyWords())) {
            addressMarkTv.setTextColor(getUnableMarkColor());
            addressResetTv.setVisibility(View.GONE);
        } else {
            addressMarkTv.setTextColor(getAbleMarkColor());
            addressResetTv.setVisibility(View.VISIBLE);
        }
    }

    private void initAnimation() {
        // Slides the content in from one full width to the right and slides it back out the same
        // way, over 100 ms each.
        TranslateAnimation inAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        inAnimation.setDuration(100);
        TranslateAnimation outAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        outAnimation.setDuration(100);
        addAnimation(contentLl, inAnimation, outAnimation);
    }

    private int getAbleMarkColor() {
        return ContextCompat.getColor(getActivity(), R.color.text_black);
    }

    private int getUnableMarkColor() {
        return ContextCompat.getColor(getActivity(), R.color.text_gray);
    }

    private void refreshCreateDate() {
        start_date_tv.setText(invoiceRecordSearchIO.getStartTimeStr());
        end_date_tv.setText(invoiceRecordSearchIO.getEndTimeStr());
        // The label and reset icon follow haveChooseDate(), so one chosen end of the range is
        // enough to light them up.
        if (invoiceRecordSearchIO.haveChooseDate()) {
            dateMarkTv.setTextColor(getAbleMarkColor());
            dateResetTv.setVisibility(View.VISIBLE);
        } else {
            dateMarkTv.setTextColor(getUnableMarkColor());
            dateResetTv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.create_date_reset_tv)
    public void resetCreateDate(View view) {
        // Clearing both ends and then redrawing puts the date labels back to the empty state.
        invoiceRecordSearchIO.setStartTime(null);
        invoiceRecordSearchIO.setEndTime(null);
        refreshCreateDate();
    }

    @OnClick(R.id.commit_start_date_tv)
    public void chooseCreateStartDate(View view) {
        // Opens the picker on the current start date; the value is stored and redrawn only when
        // the picker confirms.
        ChooseDateDialog.show(getActivity(), invoiceRecordSearchIO.getStartTime(), new ChooseDateDialog.Callback() {
            @Override
            public void onConfirm(Date date) {
                invoiceRecordSearchIO.setStartTime(date);
                refreshCreateDate();
            }
        });
    }

    @OnClick(R.id.commit_end_date_tv)
    public void chooseCreateEndDate(View view) {
        ChooseDateDialog.show(getActivity(), invoiceRecordSearchIO.getEndTime(), new ChooseDateDialog.Callback() {
            @Override
            public void onConfirm(Date date) {
                invoiceRecordSearchIO.setEndTime(date);
                refreshCreateDate();
            }
        });
    }

    @OnClick(R.id.address_reset_tv)
    public void resetAddress(View view) {
        // Setting the field's text here also fires the text watcher, which writes the empty text
        // back as null.
        invoiceRecordSearchIO.setKeyWords(null);
        refreshKeyWords(true);
    }

    @OnTextChanged(value = R.id.invoice_address, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterOrderNoTextChanged(Editable s) {
        // Empty input is stored as null, not as an empty string, so the empty check in
        // refreshKeyWords applies.
        if (TextUtils.isEmpty(s)) {
            invoiceRecordSearchIO.setKeyWords(null);
        } else {
            invoiceRecordSearchIO.setKeyWords(s.toString());
        }
        refreshKeyWords(false);
    }

    @OnClick(R.id.reset_tv)
    public void reset(View view) {
        invoiceRecordSearchIO.setEndTime(null);
        invoiceRecordSearchIO.setStartTime(null);
        invoiceRecordSearchIO.setKeyWords(null);
        refreshContent();
    }

    @OnClick(R.id.confirm_tv)
    public void confirm(View view) {
        // A start date with no end date is closed at the present moment; for example, start chosen
        // and end left blank gives a range from start to now.
        if (invoiceRecordSearchIO.getStartTime() != null && invoiceRecordSearchIO.getEndTime() == null) {
            invoiceRecordSearchIO.setEndTime(new Date());
            end_date_tv.setText(invoiceRecordSearchIO.getEndTimeStr());
        }
        // On failure the dialog stays open and the callback is not called, though a filled-in end
        // date stays in the object.
        if (invoiceRecordSearchIO.dateNotRange()) {
            ToastUtils.show("请选择一个正确的时间范围");
            return;
        }
        // The keyword is read again from the field and trimmed, so surrounding spaces never reach
        // the callback.
        String keyWords = invoice_address.getText().toString().trim();
        invoiceRecordSearchIO.setKeyWords(keyWords);
        if (callback != null) {
            callback.onConfirm(invoiceRecordSearchIO);
        }
        dismiss();
    }


    /**
     * Matches an optional minus sign, one or more digits, an optional dot and more digits: "-12",
     * "3.5" and "7." match, but ".5" and "1e3" do not. Pattern.matcher throws NullPointerException
     * on null.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("-?[0-9]+\\.?[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The dialog keeps the caller's object by reference, so edits made before confirm are already
     * visible to the caller.
     */
    public SearchInvoiceRecordDialog params(InvoiceRecordSearchIO invoiceRecordSearchIO) {
        this.invoiceRecordSearchIO = invoiceRecordSearchIO;
        return this;
    }

    public SearchInvoiceRecordDialog callback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Shows the dialog through the activity's platform fragment manager.
     */
    public void show(Activity activity) {
        show(activity.getFragmentManager());
    }

    public static SearchInvoiceRecordDialog get() {
        return new SearchInvoiceRecordDialog();
    }

    /**
     * Receives the same search object that was passed to params, or the dialog's own object if
     * params was never called.
     */
    public interface Callback {
        void onConfirm(InvoiceRecordSearchIO invoiceRecordSearchIO);
    }

}
