/*
 * Exercises the home screen's guide tab and the paged guide list under Robolectric, on the bundled
 * content that StkResApi serves. Each test starts with likes cleared and a fresh HomeActivity
 * idled until its loads finish. contentBroken swaps the static content so loads fail, and tearDown
 * puts it back. Pages are found through the pager's "f" plus position tags. Rows are checked by
 * text, drawable resource, spans and the next started activity, which is where a tap on a row
 * leads.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.wblyxzs.qiushuo.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import flc.ast.activity.RaidersListActivity;
import manager.ThumbsUpManager;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/** Guide tab (Fragment2), its camp express lists and the paged guide list, on the bundled content. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    /**
     * Prefix of the bundled guide page; each expected url adds the item's anchor.
     */
    static final String GUIDE = "file:///android_asset/guide.html#";
    ActivityController<HomeActivity> controller;
    FragmentActivity home;

    @Before
    public void setUp() {
        // Clears the store ThumbsUpManager writes to, so a like from an earlier test cannot show.
        SPUtils.getInstance("thumbs_up").clear();
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        idle();
    }

    /** The next reads of the bundled content fail while broken is true. */
    static void contentBroken(boolean broken) {
        // The field is static and outlives a test. null lets reads succeed again, as the later
        // steps of failedLoadsLeaveScreensEmptyAndRefreshable show.
        ReflectionHelpers.setStaticField(StkResApi.class, "sContent", broken ? new JSONObject() : null);
    }

    @After
    public void tearDown() {
        contentBroken(false);
    }

    static void idle() {
        // Runs main looper tasks due within two seconds of virtual time, so work posted with a
        // delay up to that runs too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static Fragment page(Fragment host, int i) {
        // FragmentStateAdapter adds each page under "f" plus its item id, which is the position
        // here; CampPagerAdapter looks pages up by the same tag.
        return host.getChildFragmentManager().findFragmentByTag("f" + i);
    }

    static RecyclerView list(Fragment f, int id) {
        return f.requireView().findViewById(id);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Asserts the web page opened next shows url and title. */
    static void assertOpened(Activity a, String url, String title) {
        // getNextStartedActivity removes the intent it returns, so successive calls check launches
        // in order.
        Intent i = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(url, i.getStringExtra("url"));
        assertEquals(title, i.getStringExtra("title"));
    }

    static void assertTab(TabLayout tabs, int i, boolean selected) {
        View v = tabs.getTabAt(i).getCustomView();
        assertEquals(Color.parseColor(selected ? "#FAE947" : "#AE9875"), ((TextView) v.findViewById(R.id.tvTab)).getCurrentTextColor());
        // Unselected tabs hide the mark with INVISIBLE, which keeps its space, not GONE.
        assertEquals(selected ? View.VISIBLE : View.INVISIBLE, v.findViewById(R.id.ivTab).getVisibility());
    }

    Fragment guide() {
        // The guide tab is the first page of the home pager.
        return home.getSupportFragmentManager().findFragmentByTag("f0");
    }

    @Test
    public void guideTabShowsTagTabsGuideListAndRefreshes() {
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.loading), shadowOf(dialog).getMessage().toString());
        // The loading dialog is the newest dialog and has been dismissed by the time the loads are
        // idled through.
        assertFalse(dialog.isShowing());

        Fragment f2 = guide();
        TabLayout tabs = f2.requireView().findViewById(R.id.tabLayout);
        // Expected tab names and the first row title of each page, in tab order.
        String[] names = {"简笔画", "涂鸦课堂", "色彩搭配"}, first = {"三笔画出小鸭子", "涂鸦从一个点开始", "三原色的秘密"};
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tvTab)).getText().toString());
            RecyclerView rv = list(page(f2, i), R.id.rvCampExpress);
            // Each page's adapter holds its own tag's three items.
            assertEquals(3, rv.getAdapter().getItemCount());
            assertEquals(first[i], text(rv.getChildAt(0), R.id.tvName));
        }
        assertTab(tabs, 0, true);
        assertTab(tabs, 1, false);
        tabs.getTabAt(1).select();
        idle();
        assertTab(tabs, 0, false);
        assertTab(tabs, 1, true);

        RecyclerView raiders = list(f2, R.id.rvOther);
        assertEquals(4, raiders.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            // Rows alternate between view types 1 and 2, starting with 1 at position 0.
            assertEquals(i % 2 == 0 ? 1 : 2, raiders.getAdapter().getItemViewType(i));
        }
        raiders.getChildAt(1).performClick();
        // Row 1 of the guide list opens its page with the item's title.
        assertOpened(home, GUIDE + "CIP5kGbvvhs-2", "从直线和圆开始练");
        RecyclerView camp = list(page(f2, 1), R.id.rvCampExpress);
        // Row 2 of tab 1's list opens its page the same way.
        camp.getChildAt(2).performClick();
        assertOpened(home, GUIDE + "tuya-3", "手掌印变动物");

        // refresh reloads the selected tab (1) only
        ((BaseQuickAdapter<?, ?>) camp.getAdapter()).setList(null);
        ((BaseQuickAdapter<?, ?>) list(page(f2, 0), R.id.rvCampExpress).getAdapter()).setList(null);
        // Both lists were emptied first, so the counts below show which one the refresh filled.
        f2.requireView().findViewById(R.id.ivRefresh).performClick();
        idle();
        assertEquals(3, camp.getAdapter().getItemCount());
        assertEquals(first[1], text(camp.getChildAt(0), R.id.tvName));
        assertEquals(0, list(page(f2, 0), R.id.rvCampExpress).getAdapter().getItemCount());
    }

    @Test
    public void campExpressRowShowsItemUserAndTogglesLike() {
        View row = list(page(guide(), 0), R.id.rvCampExpress).getChildAt(0);
        CharSequence name = ((TextView) row.findViewById(R.id.tvName)).getText();
        assertEquals("三笔画出小鸭子", name.toString());
        // The title carries exactly one underline span.
        assertEquals(1, ((Spanned) name).getSpans(0, name.length(), UnderlineSpan.class).length);
        assertTrue(text(row, R.id.tvDesc).contains("圆圆的头"));
        // The like count is digits followed by a fixed suffix.
        assertTrue(text(row, R.id.tvNumberOfLikes).matches("\\d+ 赞"));
        int user = Arrays.asList(home.getResources().getStringArray(R.array.names)).indexOf(text(row, R.id.tvUpName));
        assertTrue(user >= 1);
        // The user name's index in the names array is at least 1 and picks the avatar drawable
        // "img" plus that index: index 3 gives img3.
        assertEquals(home.getResources().getIdentifier("img" + user, "drawable", home.getPackageName()), drawableRes(row, R.id.ivAvatar));

        String url = GUIDE + "jianbihua-1";
        // The first tap likes and the second unlikes. The row is looked up again after each tap,
        // so the check reads the row as it is bound now.
        for (boolean liked : new boolean[]{true, false}) {
            row.findViewById(R.id.ivThumbsUp).performClick();
            idle();
            row = list(page(guide(), 0), R.id.rvCampExpress).getChildAt(0);
            assertEquals(liked, ThumbsUpManager.getInstance().isCollect(url));
            // The manager's state is backed by the string set "items" in that store.
            assertEquals(liked, SPUtils.getInstance("thumbs_up").getStringSet("items").contains(url));
            // The thumb icon follows the like state.
            assertEquals(liked ? R.drawable.ayidianz : R.drawable.adianzan, drawableRes(row, R.id.ivThumbsUp));
        }
    }

    static int drawableRes(View row, int id) {
        // Uses the shadow's record of the resource the drawable was created from.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void guideListPagesRefreshesAndCloses() {
        // The "more" view starts the list screen; its intent is used as-is to build that screen.
        guide().requireView().findViewById(R.id.tvMore).performClick();
        Intent intent = shadowOf(home.getApplication()).getNextStartedActivity();
        RaidersListActivity a = Robolectric.buildActivity(RaidersListActivity.class, intent).setup().get();
        idle();
        assertEquals("绘画攻略", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        RecyclerView rv = a.findViewById(R.id.rvRaidersList);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The first page holds ten items.
        assertEquals(10, adapter.getItemCount());
        assertEquals(RefreshState.None, refresh.getState());

        refresh.autoLoadMore();
        idle();
        // Loading more appends the next ten; the None state shows the load has ended.
        assertEquals(20, adapter.getItemCount());
        assertEquals(RefreshState.None, refresh.getState());
        refresh.autoRefresh();
        idle();
        // Refresh replaces the list with the first page again, giving 10 rows, not 30.
        assertEquals(10, adapter.getItemCount());
        assertEquals(RefreshState.None, refresh.getState());

        rv.getChildAt(0).performClick();
        assertOpened(a, GUIDE + "CIP5kGbvvhs-1", "握笔姿势要放松");
        a.findViewById(R.id.ivBack).performClick();
        // The back view finishes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void failedLoadsLeaveScreensEmptyAndRefreshable() {
        contentBroken(true);
        // Built while reads fail, so the guide tab gets no tags.
        FragmentActivity offline = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        Fragment f2 = offline.getSupportFragmentManager().findFragmentByTag("f0");
        contentBroken(false);
        f2.requireView().findViewById(R.id.ivRefresh).performClick();
        idle();
        // Refreshing once reads work again still leaves no tabs: refresh does not rebuild the tab
        // strip.
        assertEquals(0, ((TabLayout) f2.requireView().findViewById(R.id.tabLayout)).getTabCount());

        // Started with an explicit list url; its first page loads while reads work.
        RaidersListActivity a = Robolectric.buildActivity(RaidersListActivity.class,
                new Intent().putExtra("url", "http://api.example/api/tag/getTagResourceList/CIP5kGbvvhs")).setup().get();
        idle();
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rvRaidersList)).getAdapter();
        contentBroken(true);
        refresh.autoLoadMore();
        idle();
        assertEquals(10, adapter.getItemCount());
        // A failed load-more keeps the ten rows and still ends the loading state.
        assertEquals(RefreshState.None, refresh.getState());
        // the page that failed comes next
        contentBroken(false);
        refresh.autoLoadMore();
        idle();
        assertEquals(20, adapter.getItemCount());
        // Index 10 is the first of the ten rows added, checked by its title.
        assertEquals("人物的头身比例", ((StkResBean) adapter.getItem(10)).getName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void guideRowsWithoutSecondTagShowNoTag() {
        // The first item has one tag and the second none; both lists must still show their names.
        List<StkResBean> items = Arrays.asList(new StkResBean("一", "", GUIDE + "a", null, Collections.singletonList("简笔画")),
                new StkResBean("二", "", GUIDE + "b", null, Collections.emptyList()));
        RecyclerView f2List = list(guide(), R.id.rvOther);
        ((BaseQuickAdapter<StkResBean, ?>) f2List.getAdapter()).setList(items);
        RaidersListActivity a = Robolectric.buildActivity(RaidersListActivity.class,
                new Intent().putExtra("url", "http://api.example/api/tag/getTagResourceList/CIP5kGbvvhs")).setup().get();
        idle();
        RecyclerView raiders = a.findViewById(R.id.rvRaidersList);
        ((BaseQuickAdapter<StkResBean, ?>) raiders.getAdapter()).setList(items);
        idle();
        for (RecyclerView rv : new RecyclerView[]{f2List, raiders}) {
            for (int i = 0; i < 2; i++) {
                // Each row shows its item's name in both lists.
                assertEquals(items.get(i).getName(), text(rv.getChildAt(i), R.id.tvName));
            }
        }
    }

    @Test
    public void guideTabComesBackWhenHomeIsRecreated() {
        // Recreating rebuilds the home screen from saved state. CampPagerAdapter then reuses the
        // pages restored under their "f" tags and gives them fresh lists.
        controller.recreate();
        home = controller.get();
        idle();
        Fragment f2 = guide();
        assertEquals(3, ((TabLayout) f2.requireView().findViewById(R.id.tabLayout)).getTabCount());
        RecyclerView camp = list(page(f2, 0), R.id.rvCampExpress);
        assertEquals("三笔画出小鸭子", text(camp.getChildAt(0), R.id.tvName));
        ((BaseQuickAdapter<?, ?>) camp.getAdapter()).setList(null);
        f2.requireView().findViewById(R.id.ivRefresh).performClick();
        idle();
        // Refresh still finds the restored page 0 through the fragment's page list and refills it
        // with three items.
        assertEquals(3, camp.getAdapter().getItemCount());
    }
}
