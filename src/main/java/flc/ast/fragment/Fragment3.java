/*
 * Joke tab page: embeds a FragmentJoke in flJoke and offers buttons for the riddle game, the joke
 * collection and a new batch of jokes. The child fragment is added in initView, so the shuffle
 * button can always reach it.
 */
package flc.ast.fragment;

import android.view.View;

import com.wblyxzs.qiushuo.R;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.activity.JokeDaquanActivity;
import flc.ast.activity.RiddlePlayActivity;
import flc.ast.databinding.Fragment3Binding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class Fragment3 extends BaseNoModelFragment<Fragment3Binding> {

    private FragmentJoke mFragmentJoke;

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.statView1);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.statView5);
        mDataBinding.iv1.setOnClickListener(this);
        mDataBinding.iv2.setOnClickListener(this);
        mDataBinding.ivRandom.setOnClickListener(this);

        mFragmentJoke = FragmentJoke.newInstance();
        // Added into the child fragment manager, so its lifecycle follows this page.
        FragmentUtils.add(getChildFragmentManager(), mFragmentJoke, R.id.flJoke);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        Class<?> cls = null;
        switch (v.getId()) {
            case R.id.iv1:
                cls = RiddlePlayActivity.class;
                break;
            case R.id.iv2:
                cls = JokeDaquanActivity.class;
                break;
            case R.id.ivRandom:
                // Reloads the embedded jokes and returns early so that no activity is started.
                mFragmentJoke.getJokeData();
                return;
        }

        // Clicks on any other view leave cls null and do nothing.
        if (cls == null) return;
        startActivity(cls);
    }

}
