package flc.ast.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import stark.common.bean.StkTagResBean;

/**
 * One FragmentCampExpress page per child tag, kept in the fragment's mFragmentCampExpresses in
 * position order so that refresh() finds the selected tab's page.
 */
public class CampPagerAdapter extends FragmentStateAdapter {

    private final List<FragmentCampExpress> mPages;

    public CampPagerAdapter(Fragment2 fragment, FragmentManager fragmentManager, Lifecycle lifecycle, List<StkTagResBean> tags) {
        super(fragmentManager, lifecycle);
        mPages = fragment.mFragmentCampExpresses;
        for (StkTagResBean tag : tags) {
            // A page the system rebuilt keeps its tag "f" + position and takes the new list.
            Fragment restored = fragmentManager.findFragmentByTag("f" + mPages.size());
            if (restored instanceof FragmentCampExpress) {
                ((FragmentCampExpress) restored).setListData(tag.getDataList());
                mPages.add((FragmentCampExpress) restored);
            } else {
                mPages.add(FragmentCampExpress.newInstance(tag.getDataList()));
            }
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mPages.get(position);
    }

    @Override
    public int getItemCount() {
        return mPages.size();
    }
}
