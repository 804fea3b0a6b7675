/*
 * Lists saved images from the appGallery folder under the app's storage path in a two-column grid,
 * newest first, and opens a viewer for the one tapped. Loading happens in onResume rather than
 * initData, so the list is rebuilt from disk each time the screen comes back into view and picks
 * up images saved meanwhile. Each refresh replaces the adapter's whole list.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wblyxzs.qiushuo.R;

import util.MediaFileFilter;
import util.StorageUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.GraffitiAdapter;
import flc.ast.databinding.ActivityGraffitiWarehouseBinding;
import flc.ast.utils.GridSpacingItemDecoration;
import flc.ast.view.MyTitleView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class GraffitiWarehouseActivity extends BaseAc<ActivityGraffitiWarehouseBinding> {

    private GraffitiAdapter mGraffitiAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_graffiti_warehouse;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.bannerContainer);

        mGraffitiAdapter = new GraffitiAdapter();
        mDataBinding.rvGraffiti.setAdapter(mGraffitiAdapter);
        mDataBinding.rvGraffiti.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvGraffiti.addItemDecoration(new GridSpacingItemDecoration(2, 10, 15));

        mGraffitiAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Items are file paths, passed unchanged to PictureViewActivity.
        String path = mGraffitiAdapter.getItem(position);
        PictureViewActivity.goToActivity(mContext, path);
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.myTitle;
    }

    /**
     * Reads only the top level of the folder through MediaFileFilter, sorts by last-modified time
     * descending, and keeps just the paths for the adapter.
     */
    private void getData() {
        File file = FileUtils.getFileByPath(StorageUtil.getStoragePath() + "/appGallery");
        List<File> files = FileUtils.listFilesInDirWithFilter(file, new MediaFileFilter(), false);
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                //最新的在前面
                return Long.compare(o2.lastModified(), o1.lastModified());
            }
        });
        List<String> datas = new ArrayList<>();
        for (File f : files) {
            datas.add(f.getPath());
        }
        mGraffitiAdapter.setList(datas);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, on the first showing as well as every return to the screen.
        getData();
    }
}
