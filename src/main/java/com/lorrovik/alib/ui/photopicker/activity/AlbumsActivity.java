/*
 * Lists the albums held by the shared ImageFetcher and, on first creation, starts PhotosActivity
 * for a result on top of the list. ImageFetcher is set up in onCreate from the "available_size"
 * extra, and ImageFetcher.destroy() is called in onDestroy, so the selection lives in ImageFetcher
 * while this activity exists. A CANCEL or CHOOSE_PHOTO_DONE result from the grid becomes this
 * activity's own result. The CHOOSE_PHOTO_DONE result also carries the selected photos under
 * "album_photo_paths".
 */
package com.lorrovik.alib.ui.photopicker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorrovik.alib.R;
import com.lorrovik.alib.ui.photopicker.adapter.AlbumAdapter;
import com.lorrovik.alib.ui.photopicker.model.Album;
import com.lorrovik.alib.ui.photopicker.util.ImageFetcher;
import com.lorrovik.alib.ui.photopicker.util.ImageGlobal;
import com.lorrovik.alib.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册页-选择相册
 */
public class AlbumsActivity extends AppCompatActivity {
    TextView titleCancelTv;
    TextView titleName;
    TextView mFinishTv;
    ListView mListView;
    TextView emptyTv;

    private AlbumAdapter mAdapter;

    private List<Album> mAlbumList = new ArrayList<>();

    private boolean mFirstCreate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate and setContentView, or the inflated
        // views would not use it.
        if(StatusBarUtil.setStatusBarIsLight(this)) {
            setTheme(R.style.ThomasPhotoPickerTheme);
        } else {
            setTheme(R.style.ThomasAppThemeDark);
        }
        super.onCreate(savedInstanceState);
        // Saved state means the activity is being recreated, so the photo grid is not opened a
        // second time.
        mFirstCreate = savedInstanceState == null;
        setContentView(R.layout.photo_picker_activity_albums);

        // Must run before initData, which calls ImageFetcher.get(); with no intent or no extra the
        // limit is 1.
        ImageFetcher.init(this,
                getIntent() != null ? getIntent().getIntExtra("available_size", 1) : 1
        );
        initView();
        initData();
        initControl();
        initListener();
    }

    private void initView() {
        titleCancelTv = findViewById(R.id.title_cancel_tv);
        titleName = findViewById(R.id.title_name_tv);
        mFinishTv = findViewById(R.id.finish_tv);
        mListView = findViewById(R.id.listview);
        emptyTv = findViewById(R.id.empty_tv);
    }

    protected void initData() {
        titleCancelTv.setText(ImageGlobal.TEXT_FETCHER.cancelText());
        titleName.setText(ImageGlobal.TEXT_FETCHER.albumText());

        refreshButton();

        // The adapter is built afterwards in initControl, so it wraps this returned list rather
        // than the empty one from the field initializer.
        mAlbumList = ImageFetcher.get().getAlbumList();

        emptyTv.setText(ImageGlobal.TEXT_FETCHER.albumEmptyHint());
    }

    protected void initControl() {
        mAdapter = new AlbumAdapter(this, mAlbumList);
        mListView.setAdapter(mAdapter);
        mListView.setEmptyView(emptyTv);
    }

    protected void initListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageFetcher.get().albumClick(AlbumsActivity.this, position);
            }
        });
        // On first creation, opens the first album's photo grid straight away. The album list stays
        // underneath so the user can go back to it.
        if (mFirstCreate) {
            Intent intent = new Intent(AlbumsActivity.this, PhotosActivity.class);
            intent.putExtra("album_position", 0);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Only the result code is checked, not the request code; a code matching neither constant
     * leaves the album list open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImageGlobal.CANCEL) {
            cancelFinish(null);
        }
        if (resultCode == ImageGlobal.CHOOSE_PHOTO_DONE) {
            chooseFinish();
        }
    }

    @Override
    protected void onResume() {
        // Selections may have changed in the photo grid, so the button and the album rows, with
        // their selected counts, are redrawn.
        super.onResume();
        refreshButton();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Hidden with nothing selected; otherwise the label depends on the limit: 1 gives the plain
     * complete text, 2 to 99 gives count and limit, e.g. 3 of 9 gives "(3/9)", and 100 or more
     * gives only the count. With a limit below 1 the text is left as it was but the button is
     * still shown.
     */
    private void refreshButton() {
        final int availableSize = ImageFetcher.get().getAvailableSize();
        if (ImageFetcher.get().getSelectedNum() == 0) {
            mFinishTv.setVisibility(View.GONE);
        } else {
            if (availableSize == 1) {
                mFinishTv.setText(ImageGlobal.TEXT_FETCHER.completeText());
            } else if (1 < availableSize && availableSize < 100) {
                mFinishTv.setText(ImageGlobal.TEXT_FETCHER.completeText()
                        + "(" + ImageFetcher.get().getSelectedNum() + "/" + availableSize + ")");
            } else if (100 <= availableSize) {
                mFinishTv.setText(ImageGlobal.TEXT_FETCHER.completeText()
                        + "(" + ImageFetcher.get().getSelectedNum() + ")");
            }

            mFinishTv.setVisibility(View.VISIBLE);
        }
    }

    private void chooseFinish() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("album_photo_paths", ImageFetcher.get().getSelectedPhotos());
        setResult(ImageGlobal.CHOOSE_PHOTO_DONE, intent);
        finish();
    }


    /**
     * With nothing selected, finishing is treated as a cancel.
     */
    public void choosePhotoDone(View v) {
        if (ImageFetcher.get().getSelectedNum() == 0) {
            cancelFinish(null);
        } else {
            chooseFinish();
        }
    }

    public void cancelFinish(View v) {
        setResult(ImageGlobal.CANCEL);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImageFetcher.destroy();
    }
}
