/*
 * Shows the photos of ImageFetcher's current showing album in a grid and reports back to its
 * caller only through a result code. The selected photos are not put in the result; they stay in
 * ImageFetcher for the caller to collect. The adapter calls refreshButton after every check
 * toggle, so the finish label follows the selection.
 */
package com.lorrovik.alib.ui.photopicker.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorrovik.alib.R;
import com.lorrovik.alib.ui.photopicker.adapter.PhotoAdapter;
import com.lorrovik.alib.ui.photopicker.util.ImageFetcher;
import com.lorrovik.alib.ui.photopicker.util.ImageGlobal;
import com.lorrovik.alib.utils.statusbar.StatusBarUtil;

/**
 * 相册页-选择图片
 */
public class PhotosActivity extends AppCompatActivity {
    TextView titleBackTv;
    TextView titleName;
    TextView mFinishTv;
    GridView mGridView;
    TextView emptyTv;

    private PhotoAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      // Applied before super.onCreate so the inflated layout picks up the theme.
      if(StatusBarUtil.setStatusBarIsLight(this)) {
          setTheme(R.style.ThomasPhotoPickerTheme);
      } else {
          setTheme(R.style.ThomasAppThemeDark);
      }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_picker_activity_photos);

        initView();
        initData();
        initControl();
    }

    private void initView() {
        titleBackTv = findViewById(R.id.title_back_tv);
        titleName = findViewById(R.id.title_name_tv);
        mFinishTv = findViewById(R.id.finish_tv);
        mGridView = findViewById(R.id.gridview);
        emptyTv = findViewById(R.id.empty_tv);
    }

    protected void initData() {
        titleBackTv.setText(ImageGlobal.TEXT_FETCHER.albumText());
        // The album is read from ImageFetcher.getShowingAlbum(), not from an intent extra, so a
        // showing album must already be set when this activity starts.
        titleName.setText(ImageFetcher.get().getShowingAlbum().getBucketName());

        refreshButton();

        emptyTv.setText(ImageGlobal.TEXT_FETCHER.photoEmptyHint());
    }

    protected void initControl() {
        mAdapter = new PhotoAdapter(this, ImageFetcher.get().getShowingAlbum().getImageList());
        mGridView.setAdapter(mAdapter);
        mGridView.setEmptyView(emptyTv);
    }

    /**
     * Unlike the album list, this button is never hidden: with nothing selected it reads as
     * cancel. A limit of 4 with 2 selected gives "(2/4)"; a limit of 100 or more shows only the
     * count.
     */
    public void refreshButton() {
        int availableSize = ImageFetcher.get().getAvailableSize();
        if (ImageFetcher.get().getSelectedNum() == 0) {
            mFinishTv.setText(ImageGlobal.TEXT_FETCHER.cancelText());
        } else if (availableSize == 1) {
            mFinishTv.setText(ImageGlobal.TEXT_FETCHER.completeText());
        } else if (1 < availableSize && availableSize < 100) {
            mFinishTv.setText(ImageGlobal.TEXT_FETCHER.completeText()
                    + "(" + ImageFetcher.get().getSelectedNum() + "/" + availableSize + ")");
        } else if (100 <= availableSize) {
            mFinishTv.setText(ImageGlobal.TEXT_FETCHER.completeText()
                    + "(" + ImageFetcher.get().getSelectedNum() + ")");
        }
    }

    /**
     * Nothing selected sends CANCEL, which makes the album list finish too; otherwise
     * CHOOSE_PHOTO_DONE is sent without data and the album list attaches the selection.
     */
    public void choosePhotoDone(View v) {
        if (ImageFetcher.get().getSelectedNum() == 0) {
            setResult(ImageGlobal.CANCEL);
            finish();
        } else {
            setResult(ImageGlobal.CHOOSE_PHOTO_DONE);
            finish();
        }
    }

    /**
     * Returns to the album list with the standard cancelled code; the selection in ImageFetcher is
     * not changed here.
     */
    public void backToAlbum(View v) {
        setResult(RESULT_CANCELED);
        finish();
    }
}
