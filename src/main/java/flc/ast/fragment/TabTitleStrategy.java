/*
 * Gives TabLayoutMediator the view for each tab. For every position it inflates item_tab_layout
 * with the fragment's context and writes the name of the tag at that position into tvTab. mTags is
 * held by reference, so it needs an entry for every tab the mediator creates.
 */
package flc.ast.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.wblyxzs.qiushuo.R;

import java.util.List;

import stark.common.bean.StkTagResBean;

/**
 * Gives each tab the item_tab_layout view with its tag's name in tvTab.
 */
public class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {

    private final Fragment2 mFragment;
    private final List<StkTagResBean> mTags;

    public TabTitleStrategy(Fragment2 fragment, List<StkTagResBean> tags) {
        mFragment = fragment;
        mTags = tags;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Inflated without a parent, so the layout_ attributes on the inflated root are not
        // applied here.
        View inflate = LayoutInflater.from(mFragment.getContext()).inflate(R.layout.item_tab_layout, null);
        ((TextView) inflate.findViewById(R.id.tvTab)).setText(mTags.get(position).getName());
        tab.setCustomView(inflate);
    }
}
