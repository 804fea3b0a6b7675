/*
 * Builds the home screen as a three-page ViewPager2 with a TabLayout on top, linked by
 * TabLayoutMediator. Pages are created lazily by position, and tab titles come from a string array
 * indexed by the same position. The launch statistic is requested only on a fresh start, not when
 * the activity is recreated from saved state.
 */
package flc.ast;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.wblyxzs.qiushuo.R;

import flc.ast.fragment.Fragment2;
import flc.ast.fragment.Fragment3;
import flc.ast.fragment.Fragment4;
import stark.common.basic.event.EventStatProxy;

/**
 * Home: the guide, fun and drawing tabs. Asks once for the launch ad.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ViewPager2 pager = findViewById(R.id.homePager);
        // The guide tab holds a swiping pager of its own, so the home pages change by tab only.
        pager.setUserInputEnabled(false);
        // Fragments are created on demand per position: 0 gives Fragment2, 1 gives Fragment3, and
        // any other position gives Fragment4. getItemCount keeps positions to 0 through 2.
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? new Fragment2() : position == 1 ? new Fragment3() : new Fragment4();
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // titles[position] is read for positions 0 to 2, so the array needs at least three
        // entries, in page order.
        String[] titles = getResources().getStringArray(R.array.home_tabs);
        TabLayout tabs = findViewById(R.id.homeTabs);
        new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(titles[position])).attach();
        // The saved state is non-null after a rotation or process restore, so the launch ad is
        // asked for once per real launch.
        if (savedInstanceState == null) {
            EventStatProxy.getInstance().statLaunch(this);
        }
    }
}
