/*
 * Builds and shows an electronic transport contract as a PDF for one carrier order. The order
 * details come in through intent extras. A network request then fetches the contract data, the
 * driver's signature image is downloaded, and a background thread writes an A4 PDF from that data,
 * the order fields, clauses stored as string resources and two signature images. A Handler bound
 * to the main looper brings the finished file back to the UI thread, where a PDFViewPager displays
 * it, and only after that can the user leave. Storage permission gates the build: if the download
 * finishes before permission is granted, pendingCreate holds the build until a permission callback
 * confirms the grant. Leaving hands the PDF path back to the caller with RESULT_OK.
 */
package com.valdevio.dzhy.ui.carrier;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.itextpdf.io.image.ImageDataFactory;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfDocumentInfo;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.List;
import com.itextpdf.layout.element.ListItem;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Text;
import com.itextpdf.layout.property.TextAlignment;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.permission.PermissionUtil;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.Contract;
import com.valdevio.dzhy.networks.carrier.request.ContractRequest;
import com.valdevio.dzhy.networks.carrier.response.ContractResponse;
import com.valdevio.dzhy.utils.FileUtil;
import com.valdevio.dzhy.utils.OkHttpDownloadFile;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Overrides the BaseActivity hooks initView, initData and initControl, plus the permission, key
 * and destroy callbacks that drive the flow described above.
 */
public class ContractActivity extends BaseActivity {

    /**
     * Spinner that is visible while the signature downloads and the PDF is written. It is hidden
     * when creation finishes or when the download fails.
     */
    @BindView(R.id.pb_loading)
    ProgressBar loadingPB;

    @BindView(R.id.fl_container)
    FrameLayout containerFL;

    /**
     * Hidden in initView and made visible only by PDF_OPEN_FINISH, so it appears once the viewer
     * holds the finished contract.
     */
    @BindView(R.id.agree_bt)
    Button agreeBt;

    /**
     * Created in openPDF and null until then, which is why onDestroy checks it before closing its
     * adapter.
     */
    private PDFViewPager pdfViewPager;

    /**
     * Application context set in initData. It is used for toasts and to build the PDF viewer.
     */
    private Context context;

    /**
     * Full path of the single output file, contract.pdf under FileUtil.getPdfPath(). Each build
     * deletes and rewrites this file, and backToCarrier returns this path to the caller.
     */
    private String path;

    /**
     * Sent from the worker thread after createPDF returns, so the UI shows the file only once it
     * has been written.
     */
    private static final int PDF_CREATE_FINISH = 0;

    /**
     * Sent by openPDF after the viewer has been added, and it unlocks leaving the screen.
     */
    private static final int PDF_OPEN_FINISH = 1;

    /**
     * Filled by the contract request. createPDF reads it, which is sound only because builds start
     * after the signature download, and that download begins inside the request's success
     * callback.
     */
    private Contract contractData;

    /**
     * Download target for the driver's signature. createPDF loads it as the party A image in both
     * signature rows.
     */
    private File signFile;

    /**
     * Stays false until PDF_OPEN_FINISH is handled. While it is false, the back key and the bound
     * buttons only show a waiting toast.
     */
    private boolean canFinish = false;

    /**
     * Set to true once storage access is confirmed by initView, requestPermission or a permission
     * callback. The download callback and createPDF both check it before writing.
     */
    private boolean isPermissions = false;

    /**
     * Set when the signature arrives before permission is granted. Each permission callback clears
     * it before starting the build, so a grant starts only one build.
     */
    private boolean pendingCreate = false;

    /**
     * Order id sent with ContractRequest. It must be read in initData before initControl issues
     * the request.
     */
    private String carId;

    /**
     * Printed as the goods type line of the contract.
     */
    private String goodsType;

    /**
     * Printed as the loading address line.
     */
    private String loadArea;

    /**
     * Printed as the unloading address line.
     */
    private String unLoadArea;

    /**
     * Estimated freight printed in yuan. It is 0 when the intent carries no "price" extra.
     */
    private int price;

    /**
     * Bound to the main looper, so messages sent from the PDF worker thread and the runnables
     * posted from the download callback all run on the UI thread, where views may be touched.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The PDF is complete on disk at this point because the worker sends this message only
            // after createPDF returns.
            if (msg.what == PDF_CREATE_FINISH) {
                loadingPB.setVisibility(View.GONE);
                Toast.makeText(context, "合同已生成，请仔细阅读后返回继续完成运单。", Toast.LENGTH_LONG).show();
                openPDF();
            } else if (msg.what == PDF_OPEN_FINISH) {
                // Reached through openPDF, which means the viewer is already in the container
                // before the user is allowed to leave.
                canFinish = true;
                agreeBt.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView so the @BindView fields resolve against
        // this layout, and before the visibility calls that use them.
        setContentView(R.layout.activity_contract);
        ButterKnife.bind(this);
        loadingPB.setVisibility(View.GONE);
        agreeBt.setVisibility(View.GONE);
        // If permission is already held, the flag is set directly. Otherwise requestPermission
        // either prompts the user or, when no prompt is needed, sets the flag itself.
        if (!checkPermission()) {
            // 申请读写权限
            requestPermission();
        } else {
            isPermissions = true;
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // These extras feed both the request (carId) and the contract text. String extras that are
        // absent come back as null and are concatenated as such.
        carId = getIntent().getStringExtra("carId");
        goodsType = getIntent().getStringExtra("goodsType");
        loadArea = getIntent().getStringExtra("loadArea");
        unLoadArea = getIntent().getStringExtra("unLoadArea");
        price = getIntent().getIntExtra("price", 0);
        context = getApplicationContext();
        // The path is fixed here, before any build or viewer can use it.
        path = FileUtil.getPdfPath() + "contract.pdf";
        Log.e("pdf保存路径", path);
    }

    @Override
    protected void initControl() {
        // Starts the chain: request, then signature download, then PDF build.
        findOrderContractInfo();
    }

    private void findOrderContractInfo() {
        // The success callback casts the generic response to ContractResponse. The download is
        // launched from here because the signature file name is only known from the returned data.
        NetWork.request(this, new ContractRequest(carId), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ContractResponse response = (ContractResponse) baseResponse;
                contractData = response.getData();
                // The server returns a relative signature path, which is appended to the base
                // address to form the download URL.
                downLoadSign("http://examplefreight.example/" + contractData.getDriverSignature());
            }
        });
    }

    private void downLoadSign(String signURL) {
        // getSignFile clears any earlier sign.jpg so the download writes into an empty file.
        signFile = getSignFile("sign.jpg");
        loadingPB.setVisibility(View.VISIBLE);
        // The callback is set on the shared OkHttpDownloadFile instance before downloadFile
        // starts, so this download reports its result here.
        OkHttpDownloadFile.getInstance().setDownloadCallback(new OkHttpDownloadFile.DownloadCallback() {
            @Override
            public void onDownloadCompleted(int processCode) {
                // A processCode of 0 is treated as success. Any other value is a failure that
                // closes the screen.
                if (processCode == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Without permission, only the flag is set; a later grant in
                            // onRequestPermissionsResult or onActivityResult starts the build.
                            if (isPermissions) {
                                startCreatePDF();
                            } else {
                                pendingCreate = true;
                            }
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            loadingPB.setVisibility(View.GONE);
                            Toast.makeText(context, "签名下载失败，请稍后重试。", Toast.LENGTH_SHORT).show();
                            // Without the signature the contract cannot be produced, so the screen
                            // is closed after the message.
                            finish();
                        }
                    });
                }
            }
        }).downloadFile(signURL, signFile.getAbsolutePath());
    }

    /**
     * The spinner is shown on the UI thread, then the iText work runs on a new thread so writing
     * the PDF does not block the UI.
     */
    private void startCreatePDF() {
        loadingPB.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                createPDF(path);
                // Sent only after createPDF has returned, so the handler's openPDF reads a
                // finished file.
                handler.sendEmptyMessage(PDF_CREATE_FINISH);
            }
        }).start();
    }

    /**
     * Makes sure the PDF folder exists. If fileName already exists there, it is deleted and
     * recreated as an empty file. If it did not exist, the returned File points at a path that has
     * not been created yet.
     */
    private File getSignFile(String fileName) {
        File file = new File(FileUtil.getPdfPath());
        if (!file.exists()) {
            file.mkdirs();
        }
        File headFile = new File(file, fileName);
        if (headFile.exists()) {
            headFile.delete(); // 删除照片
            try {
                headFile.createNewFile(); // 创建照片
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return headFile;
    }

    /**
     * Writes the whole contract to path in one pass. The first part is the transport contract: a
     * title, party A from contractData, party B's fixed details, order details, a bullet list of
     * clauses, signature images and dates. The second part is a tax agency entrustment with the
     * same layout. Content flows onto A4 pages in the order it is added.
     */
    private void createPDF(String path) {
        // When the flag is false, nothing is written and the permission request is issued again
        // instead.
        if (isPermissions) {
            File file = new File(path); //输出路径
            if (file.exists()) {
                file.delete();
            }
            //创建文件夹
            file.getParentFile().mkdirs();
            //创建pdf输出流
            PdfWriter pdfWriter = null;
            try {
                // The writer owns the FileOutputStream. document.close at the end closes both of
                // them.
                pdfWriter = new PdfWriter(new FileOutputStream(path));
            } catch (FileNotFoundException e) {
                Log.e("FileNotFoundException", e.toString());
            }
            //创建pdf文件
            PdfDocument pdfDoc = new PdfDocument(pdfWriter);
            //设置pdf文件头信息
            PdfDocumentInfo info = pdfDoc.getDocumentInfo();
            // Metadata fields of the PDF. The creator field holds the creation date formatted as
            // yyyy-MM-dd, for example 2024-05-01.
            info.setTitle("电子运输合同"); //标题
            info.setAuthor("示例科技");
            info.setSubject("运输");
            info.setKeywords("合同");
            info.setCreator(new SimpleDateFormat("yyyy-MM-dd").format(new Date()).toString()); //创建日期
            //创建文档
            Document document = new Document(pdfDoc, PageSize.A4, true);
            //获取字体对象
            PdfFont font = null;
            try {
                // STSong-Light with the UniGB-UCS2-H encoding is an Asian font that iText
                // supports, used so the Chinese text can be rendered. Every Text and List below is
                // given this font.
                font = PdfFontFactory.createFont("STSong-Light", "UniGB-UCS2-H");
            } catch (IOException e) {
                Log.e("IOException", e.toString());
            }

            //创建颜色
            DeviceRgb gold = new DeviceRgb(65, 136, 160); //标题颜色
            DeviceRgb black = new DeviceRgb(43, 43, 43); //内容颜色
            DeviceRgb blue = new DeviceRgb(0, 0, 68); //分割线颜色
            //创建分割线
            SolidLine line = new SolidLine();
            // Separator built with the blue stroke color.
            LineSeparator lineSeparator = new LineSeparator(line);
            lineSeparator.setStrokeColor(blue);

            DeviceRgb color;
            //标题
            String title = "电子运输合同";
            Text text;
            Paragraph paragraph;
            // Size of the title in points. Body text uses specialSize, 18.
            int titleSize = 32;
            color = gold;
            text = new Text(title).setFont(font).setFontSize(titleSize).setFontColor(color);
            paragraph = new Paragraph(text).setTextAlignment(TextAlignment.CENTER);
            //添加到文档
            document.add(paragraph);
            //添加空行
            document.add(new Paragraph(""));

            //特殊字体大小
            int specialSize = 18;
            //内容
            String paragraphContentName = "甲方：" + contractData.getUsername();
            color = black;
            text = new Text(paragraphContentName).setFont(font).setFontSize(specialSize).setFontColor(color);
            paragraph = new Paragraph(text);
            //添加到文档
            document.add(paragraph);
            document.add(new Paragraph(""));

            String paragraphContentAccount = "平台账号：" + contractData.getPhone();
            color = black;
            text = new Text(paragraphContentAccount).setFont(font).setFontSize(specialSize).setFontColor(color);
            paragraph = new Paragraph(text);
            //添加到文档
            document.add(paragraph);
            document.add(new Paragraph(""));

            String paragraphContentPlateNo = "车牌号码：" + contractData.getCarNo();
            color = black;
            text = new Text(paragraphContentPlateNo).setFont(font).setFontSize(specialSize).setFontColor(color);
            paragraph = new Paragraph(text);
            //添加到文档
            document.add(paragraph);
            document.add(new Paragraph(""));

            String paragraphContentCardId = "身份证号：" + contractData.getIdCard();
            color = black;
            text = new Text(paragraphContentCardId).setFont(font).setFontSize(specialSize).setFontColor(color);
            paragraph = new Paragraph(text);
            //添加到文档
            document.add(paragraph);
            document.add(new Paragraph(""));
            document.add(new Paragraph(""));

            // Party B's name, credit code and phone are fixed text and do not come from the
            // server.
            String paragraphContentPartyBName = "乙方：示例科技有限公司";
            color = black;
            text = new Text(paragraphContentPartyBName).setFont(font).setFontSize(specialSize).setFontColor(color);
            paragraph = new Paragraph(text);
            //添加到文档
            document.add(paragraph);
            document.add(new Paragraph(""));

            String paragraphContentUnifiedSocialCreditCode = "统一社会信用代码：000000000000000000";
            color = black;
            text = new Text(paragraphContentUnifiedSocialCreditCode).setFont(font).setFontSize(specialSize).setFontColor(color);
            paragraph = new Paragraph(text);
            //添加到文档
            document.add(paragraph);
            document.add(new Paragraph(""));

            String paragraphContentPartyBPhone = "联系电话：13000000000";
            color = black;
            text = new Text(paragraphContentPartyBPhone).setFont(font).setFontSize(specialSize).setFontColor(color);
            paragraph = new Paragraph(text);
            //添加到文档
            document.add(paragraph);
            document.add(new Paragraph(""));
            document.add(new Paragraph(""));

            // Creation date is the device's current date in yyyy-MM-dd format.
            String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String paragraphContentCurrentDate = "创建时间：" + currentDate;
            color = black;
            text = new Text(paragraphContentCurrentDate).setFont(font).setFontSize(specialSize).setFontColor(color);
            paragraph = new Paragraph(text);
            //添加到文档
            document.add(paragraph);
            document.add(new Paragraph(""));

            String paragraphContentGoodsType = "货物类型：" + goodsType;
            color = black;
            text = new Text(paragraphContentGoodsType).setFont(font).setFontSize(specialSize).setFontColor(color);
            paragraph = new Paragraph(text);
            //添加到文档
            document.add(paragraph);
            document.add(new Paragraph(""));

            String paragraphContentLoadingAddress = "装货地址：" + loadArea;
            color = black;
            text = new Text(paragraphContentLoadingAddress).setFont(font).setFontSize(specialSize).setFontColor(color);
            paragraph = new Paragraph(text);
            //添加到文档
            document.add(paragraph);
            document.add(new Paragraph(""));

            String paragraphContentUnloadingAddress = "卸货地址：" + unLoadArea;
            color = black;
            text = new Text(paragraphContentUnloadingAddress).setFont(font).setFontSize(specialSize).setFontColor(color);
            paragraph = new Paragraph(text);
            //添加到文档
            document.add(paragraph);
            document.add(new Paragraph(""));

            // For example, a price of 3500 prints "预计运费：3500元（请以实际运费为准）", marking the amount as an
            // estimate.
            String paragraphContentFreightCharges = "预计运费：" + price + "元（请以实际运费为准）";
            color = black;
            text = new Text(paragraphContentFreightCharges).setFont(font).setFontSize(specialSize).setFontColor(color);
            paragraph = new Paragraph(text);
            //添加到文档
            document.add(paragraph);
            document.add(new Paragraph(""));
            document.add(new Paragraph(""));

            //列表
            List list1 = new List()
                    .setFont(font).setFontSize(specialSize).setFontColor(color)
                    .setSymbolIndent(12)
                    .setListSymbol("\u2022");
            // Each clause is a separate string resource and becomes one bullet, printed in the
            // order added.
            list1.add(new ListItem(this.getResources().getString(R.string.contract)))
                    .add(new ListItem(this.getResources().getString(R.string.contract1)))
                    .add(new ListItem(this.getResources().getString(R.string.contract2)))
                    .add(new ListItem(this.getResources().getString(R.string.contract2a)))
                    .add(new ListItem(this.getResources().getString(R.string.contract2b)))
                    .add(new ListItem(this.getResources().getString(R.string.contract3)))
                    .add(new ListItem(this.getResources().getString(R.string.contract3a)))
                    .add(new ListItem(this.getResources().getString(R.string.contract3b)))
                    .add(new ListItem(this.getResources().getString(R.string.contract3c)))
                    .add(new ListItem(this.getResources().getString(R.string.contract4)))
                    .add(new ListItem(this.getResources().getString(R.string.contract5)))
                    .add(new ListItem(this.getResources().getString(R.string.contract5a)))
                    .add(new ListItem(this.getResources().getString(R.string.contract5b)))
                    .add(new ListItem(this.getResources().getString(R.string.contract5c)))
                    .add(new ListItem(this.getResources().getString(R.string.contract5d)))
                    .add(new ListItem(this.getResources().getString(R.string.contract5e)))
                    .add(new ListItem(this.getResources().getString(R.string.contract5f)))
                    .add(new ListItem(this.getResources().getString(R.string.contract6)))
                    .add(new ListItem(this.getResources().getString(R.string.contract6a)))
                    .add(new ListItem(this.getResources().getString(R.string.contract6b)))
                    .add(new ListItem(this.getResources().getString(R.string.contract6c)))
                    .add(new ListItem(this.getResources().getString(R.string.contract6d)))
                    .add(new ListItem(this.getResources().getString(R.string.contract6e)))
                    .add(new ListItem(this.getResources().getString(R.string.contract6f)))
                    .add(new ListItem(this.getResources().getString(R.string.contract6g)))
                    .add(new ListItem(this.getResources().getString(R.string.contract6g1)))
                    .add(new ListItem(this.getResources().getString(R.string.contract6g2)))
                    .add(new ListItem(this.getResources().getString(R.string.contract7)))
                    .add(new ListItem(this.getResources().getString(R.string.contract8)))
                    .add(new ListItem(this.getResources().getString(R.string.contract9)))
                    .add(new ListItem(this.getResources().getString(R.string.contract10)))
                    .add(new ListItem(this.getResources().getString(R.string.contract11)));
            //添加到文档
            document.add(list1);
            document.add(new Paragraph(""));
            document.add(new Paragraph(""));
            document.add(new Paragraph(""));
            document.add(new Paragraph(""));
            document.add(new Paragraph(""));

            // Label that opens party A's signature row.
            Text partyASign = new Text("甲方（签字）：").setFont(font).setFontSize(specialSize).setFontColor(color);
            paragraph = new Paragraph(paragraphContentFreightCharges);

            Image imageA = null;
            try {
                // Loads the downloaded signature. A4 is 595 points wide, so the width becomes 595
                // × 1 / 10 = 59.5 points, and the height scales in proportion.
                imageA = new Image(ImageDataFactory.create(signFile.getAbsolutePath()));
                imageA.setWidth(PageSize.A4.getWidth() * 1 / 10);
            } catch (MalformedURLException e) {
                Log.e("MalformedURLException", e.toString());
            }
            Text partyBSign = new Text("            乙方（签字）：").setFont(font).setFontSize(specialSize).setFontColor(color);
            paragraph = new Paragraph(paragraphContentFreightCharges);
            Image imageB = null;
            try {
                // The official seal is a drawable. It is rendered to a bitmap and saved as a PNG,
                // so ImageDataFactory can load it from a file path.
                Bitmap imageBitmap = FileUtil.drawableToFile(this, R.drawable.sign_official);
                String imageBPath = FileUtil.bitmapToFile(Environment.getExternalStorageDirectory().getAbsolutePath() + "/examplefreight/pdf", "sign_official.png", imageBitmap, 100);
                imageB = new Image(ImageDataFactory.create(imageBPath));
                imageB.setWidth(PageSize.A4.getWidth() * 1 / 4);
                // Width is 595 / 4 = 148.75 points. It is fixed at x = 595 − 148.75 − 100 = 346.25
                // and y = 842 / 8 = 105.25 from the page's bottom-left corner, so the seal is
                // placed absolutely on the page rather than inline.
                imageB.setFixedPosition(PageSize.A4.getWidth() - PageSize.A4.getWidth() * 1 / 4 - 100, PageSize.A4.getHeight() * 1 / 8);
            } catch (MalformedURLException e) {
                Log.e("MalformedURLException", e.toString());
            } catch (IOException e) {
                Log.e("IOException", e.toString());
            }
            // One row: party A label, inline driver signature, party B label padded with spaces,
            // and the seal image.
            paragraph = new Paragraph(partyASign);
            paragraph.add(imageA)
                    .add(partyBSign)
                    .add(imageB);
            document.add(paragraph);
            document.add(new Paragraph(""));
            document.add(new Paragraph(""));
            document.add(new Paragraph(""));

            String dateCurrent = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            Text dateA = new Text("日期：" + dateCurrent).setFont(font).setFontSize(specialSize).setFontColor(color);
            // Run of spaces that pushes the second date toward party B's side of the row.
            Text spaceSign = new Text("                             ");
            Text dateB = dateA;
            paragraph = new Paragraph(dateA);
            // The same Text object is added twice, so both sides show the identical date.
            paragraph.add(spaceSign).add(dateB);
            document.add(paragraph);
            document.add(new Paragraph(""));
            document.add(new Paragraph(""));
            document.add(new Paragraph(""));
            document.add(new Paragraph(""));
            document.add(new Paragraph(""));

            // Second section, the tax agency entrustment. Its title uses the same gold color and
            // 32-point size as the contract title.
            String entrust = "税务代理委托书";
            int entrustSize = 32;
            color = gold;
            Text entrustText = new Text(entrust).setFont(font).setFontSize(entrustSize).setFontColor(color);
            paragraph = new Paragraph(entrustText).setTextAlignment(TextAlignment.CENTER);
            //添加到文档
            document.add(paragraph);
            //添加空行
            document.add(new Paragraph(""));

            //内容
            String paragraphContentConsigner = "委托人：" + contractData.getUsername();
            color = black;
            text = new Text(paragraphContentConsigner).setFont(font).setFontSize(specialSize).setFontColor(color);
            paragraph = new Paragraph(text);
            //添加到文档
            document.add(paragraph);
            document.add(new Paragraph(""));

            // Same bullet styling as list1, holding the entrustment clauses.
            List list2 = new List()
                    .setFont(font).setFontSize(specialSize).setFontColor(color)
                    .setSymbolIndent(12)
                    .setListSymbol("\u2022");
            // Each entrustment clause comes from its own string resource, in the order added.
            list2.add(new ListItem(this.getResources().getString(R.string.entrust)))
                    .add(new ListItem(this.getResources().getString(R.string.entrust1)))
                    .add(new ListItem(this.getResources().getString(R.string.entrust2)))
                    .add(new ListItem(this.getResources().getString(R.string.entrust3)))
                    .add(new ListItem(this.getResources().getString(R.string.entrust4)))
                    .add(new ListItem(this.getResources().getString(R.string.entrust5)))
                    .add(new ListItem(this.getResources().getString(R.string.entrust6)))
                    .add(new ListItem(this.getResources().getString(R.string.entrust7)))
                    .add(new ListItem(this.getResources().getString(R.string.entrust8)));

            //添加到文档
            document.add(list2);
            document.add(new Paragraph(""));
            document.add(new Paragraph(""));
            document.add(new Paragraph(""));
            document.add(new Paragraph(""));
            document.add(new Paragraph(""));

            // Label that opens the entrustment signature row.
            text = new Text("委托人：").setFont(font).setFontSize(specialSize).setFontColor(color);
            paragraph = new Paragraph(text);

            try {
                new Image(ImageDataFactory.create(signFile.getAbsolutePath()))
                        .setWidth(PageSize.A4.getWidth() * 1 / 10);
            } catch (MalformedURLException e) {
                Log.e("MalformedURLException", e.toString());
            }
            Text trusteeSign = new Text("                       被委托人：").setFont(font).setFontSize(specialSize).setFontColor(color);
            paragraph = new Paragraph(text);

            // Reuses imageA and imageB from the contract signature row, so this row shows the same
            // driver signature and seal.
            paragraph.add(imageA)
                    .add(trusteeSign)
                    .add(imageB);
            document.add(paragraph);
            document.add(new Paragraph(""));
            document.add(new Paragraph(""));
            document.add(new Paragraph(""));

            // A fresh Text for the closing date row, holding the same date string as the contract
            // date row.
            dateA = new Text("日期：" + dateCurrent).setFont(font).setFontSize(specialSize).setFontColor(color);
            dateB = dateA;
            paragraph = new Paragraph(dateA);
            paragraph.add(spaceSign).add(dateB);
            // After this row, document.close completes the PDF and closes the writer, so the file
            // is ready for the viewer.
            document.add(paragraph);

            //关闭文档
            document.close();
        } else {
            requestPermission();
        }
    }

    private void openPDF() {
        // The viewer opens the file at path. It is created only on the UI thread after the build
        // finishes.
        pdfViewPager = new PDFViewPager(context, path);
        pdfViewPager.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Clears whatever the container held before the viewer is added, so only one view is
        // shown.
        containerFL.removeAllViewsInLayout();
        containerFL.addView(pdfViewPager);

        // Sent as a message rather than handled inline, so the handler enables leaving after this
        // method returns.
        handler.sendEmptyMessage(PDF_OPEN_FINISH);
    }

    // 检查权限
    private boolean checkPermission() {
        // Both read and write storage must be granted for this to return true.
        int writePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        return writePermission == PackageManager.PERMISSION_GRANTED &&
                readPermission == PackageManager.PERMISSION_GRANTED;
    }

    // 申请权限
    private void requestPermission() {
        //判断当前系统的SDK版本是否大于等于30
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //是否有所有文件的管理权限
            if (Environment.isExternalStorageManager()) {
                // On API 30 and above, all-files access counts as permission.
                isPermissions = true;
            } else {
                //若不是，则向用户申请
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The dialog cannot be dismissed, and its only button opens the settings screen.
                builder.setMessage("生成运输合同需要“允许所有文件访问”权限才能正常运行，请点击确定，进入设置界面进行授权处理");
                //点击确定就进入设置界面
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The user's choice comes back through onActivityResult with request code
                        // 0x400.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        startActivityForResult(intent, 0x400);
                    }
                });
                builder.setCancelable(false); //不能手动取消授权对话框
                builder.show();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 to 29, both read and write storage permissions are checked at runtime.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // Both are already granted, so no prompt is needed.
                isPermissions = true;
            } else {
                //6.0到10.0需要动态申请的权限，申请存储空间的读写权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x400);
            }
        } else {
            //低于6.0不需要动态申请
            isPermissions = true;
        }
    }

    //其他权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // On API 23 to 29, this callback receives the result of the runtime prompt made in
        // requestPermission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 0x400 is the request code used when asking for permission in requestPermission.
        if (requestCode == 0x400) {
            //检查用户是否已授予权限，未授予则引导去设置
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // Clearing pendingCreate before startCreatePDF keeps a deferred build from
                // starting twice.
                isPermissions = true;
                if (pendingCreate) {
                    pendingCreate = false;
                    startCreatePDF();
                }
            } else {
                // permissions[0] is READ_EXTERNAL_STORAGE, the first entry in the array passed to
                // requestPermissions. The dialog sends the user to the app settings.
                PermissionUtil.showPermissionsSettingDialog(this, permissions[0]);
            }
        }
    }

    //按钮点击事件
    @OnClick({R.id.iv_back, R.id.agree_bt})
    public void agreeClick(View v) {
        // Both the back icon and the agree button land here. They only work once the contract is
        // shown.
        if (!canFinish) {
            Toast.makeText(context, "合同生成中，请耐心等待。", Toast.LENGTH_SHORT).show();
            return;
        }
        // Returns the path to the caller and closes the screen.
        backToCarrier();
    }

    // SDK的版本大于等于30的时候需要重写 onActivityResult() 对用户的选却进行处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On API 30 and above, this receives the result of the settings screen opened by
        // requestPermission.
        super.onActivityResult(requestCode, resultCode, data);
        // The same 0x400 code used when the all-files settings screen was started.
        if (requestCode == 0x400) { //0x400为请求码
            //判断当前系统的SDK版本是否大于等于30
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //是否有所有文件的管理权限
                if (Environment.isExternalStorageManager()) {
                    // If a download already finished and set pendingCreate, the build starts here.
                    isPermissions = true;
                    if (pendingCreate) {
                        pendingCreate = false;
                        startCreatePDF();
                    }
                } else {
                    // The build stays pending and no file is written.
                    Toast.makeText(context, "存储权限获取失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercepts back while the contract is not ready.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!canFinish) {
                Toast.makeText(context, "合同生成中，请耐心等待。", Toast.LENGTH_SHORT).show();
                // Returning true consumes the back key, so the screen stays open.
                return true;
            }
            // Once the contract is shown, back returns the result the same way the agree button
            // does.
            backToCarrier();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backToCarrier() {
        Intent intent = new Intent();
        // The caller receives the PDF location under the "path" extra.
        intent.putExtra("path", path);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // If the viewer was created, its PDFPagerAdapter is closed so the PDF it opened is
        // released when the screen is destroyed.
        super.onDestroy();
        // PDF 可能尚未打开
        if (this.pdfViewPager != null) {
            ((PDFPagerAdapter) this.pdfViewPager
                    .getAdapter()).close();
        }
    }
}
