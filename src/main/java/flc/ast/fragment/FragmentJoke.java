/*
 * Shows a list of jokes from the shared joke API, with a copy button on each row. initData loads a
 * first batch, and Fragment3 calls getJokeData again for a new batch. A successful load replaces
 * the rows, and a failure only shows a toast with the message.
 */
package flc.ast.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.RequestCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wblyxzs.qiushuo.R;

import flc.ast.adapter.JokeAdapter;
import flc.ast.databinding.FragmentJokeBinding;

import java.util.List;
import java.util.Random;

import stark.common.apis.ApiManager;
import stark.common.apis.base.JokeBean;
import stark.common.basic.base.BaseNoModelFragment;

public class FragmentJoke extends BaseNoModelFragment<FragmentJokeBinding> {

    private JokeAdapter mJokeAdapter;

    public static FragmentJoke newInstance() {
        return new FragmentJoke();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_joke;
    }

    @Override
    public void initView() {
        mJokeAdapter = new JokeAdapter();
        mDataBinding.rvJoke.setAdapter(mJokeAdapter);
        mDataBinding.rvJoke.setLayoutManager(new LinearLayoutManager(mContext));

        mJokeAdapter.addChildClickViewIds(R.id.ivCopy);
        // Only child clicks on ivCopy are wired, so onItemClickCallback receives only copy taps.
        mJokeAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getJokeData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        JokeBean jokeBean = mJokeAdapter.getItem(position);
        if (view.getId() == R.id.ivCopy) {
            String content = jokeBean.getContent();
            // Uses the application context's clipboard and labels the clip with the package name.
            ClipboardManager clipboard = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(Utils.getApp().getPackageName(), content);
            clipboard.setPrimaryClip(clipData);
            ToastUtils.showShort(getString(R.string.copy_success));
        }
    }

    /**
     * 获取jokeApi数据
     */
    public void getJokeData() {
        // The request's numeric argument is a random value from 0 to 19, so each call can return a
        // different batch.
        Random random = new Random();
        ApiManager.jokeApi().getNewestJoke(this, random.nextInt(20), new RequestCallback<List<JokeBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<JokeBean> list) {
                // On failure the current rows stay in place.
                if (success) {
                    mJokeAdapter.setList(list);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }
}
