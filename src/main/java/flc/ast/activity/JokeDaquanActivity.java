/*
 * Hosts a tabbed pager of joke pages, one per entry of the joke string array, together with a
 * banner and an express ad. Each tab uses a custom view inflated from item_tab_layout and titled
 * from the same array; a selection listener gives the selected tab a 2 dp stroke, yellow text and
 * a visible icon, and strips these from the tab being left. TabLayoutMediator ties tabs to pages,
 * so both counts follow the array length.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.wblyxzs.qiushuo.R;

import com.blankj.utilcode.util.SizeUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityJokeDaquanBinding;
import flc.ast.fragment.FragmentJoke;
import flc.ast.view.MyTitleView;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.view.StrokeTextView;

public class JokeDaquanActivity extends BaseAc<ActivityJokeDaquanBinding> {

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.myTitle;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_joke_daquan;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.bannerContainer);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.expressContainer);
        // Keeps up to three pages on each side of the current one alive, so nearby tabs are not
        // recreated on switching.
        mDataBinding.viewPager.setOffscreenPageLimit(3);
        // The listener reads tab.getCustomView(), which is only set in onConfigureTab below, and
        // needs the ids tvTab and ivTab in that layout.
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                StrokeTextView tvTab = tab.getCustomView().findViewById(R.id.tvTab);
                // dp2px keeps the stroke at 2 dp on every screen density.
                tvTab.setStrokeWidth(SizeUtils.dp2px(2));
                tvTab.setTextColor(Color.parseColor("#FAE947"));
                AppCompatImageView ivTab = tab.getCustomView().findViewById(R.id.ivTab);
                ivTab.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                StrokeTextView tvTab = tab.getCustomView().findViewById(R.id.tvTab);
                tvTab.setStrokeWidth(0);
                tvTab.setTextColor(Color.parseColor("#AE9875"));
                AppCompatImageView ivTab = tab.getCustomView().findViewById(R.id.ivTab);
                ivTab.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        String[] jokeTitles = getResources().getStringArray(R.array.joke);
        mDataBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position is ignored: every page gets a FragmentJoke built with no arguments.
                return FragmentJoke.newInstance();
            }

            @Override
            public int getItemCount() {
                // Page count is the array length, e.g. five titles give five pages.
                return jokeTitles.length;
            }
        });
        // attach() needs the adapter set above, since the mediator builds one tab per page and
        // fails on a pager without an adapter.
        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

                // Inflated with a null parent because setCustomView hands the view to the tab.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_tab_layout, null);
                TextView tvTitle = inflate.findViewById(R.id.tvTab);
                tvTitle.setText(jokeTitles[position]);

                tab.setCustomView(inflate);
            }
        }).attach();
    }

    @Override
    public void initData() {

    }
}
