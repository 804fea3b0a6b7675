/*
 * Registers every binding layout once, at class load, into two static maps that share the layout
 * id as their link: a root tag resolves to a layout id, and that id resolves to a constructor that
 * builds the binding on the inflated root. getLayoutId and getDataBinder are the two lookups,
 * normally used in that order. Unregistered input gives 0 or null rather than an exception. There
 * are no dependent mappers and no BR id names.
 */
package androidx.databinding;

import android.view.View;

import com.wblyxzs.qiushuo.R;

import flc.ast.databinding.*;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * The app's binder mapper, which DataBindingUtil creates by this name: each binding layout (root tag
 * "layout/<name>_0") to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Tag to layout id. For example, add(R.layout.fragment2, "fragment2", ...) stores the key
     * "layout/fragment2_0", so getLayoutId("layout/fragment2_0") returns R.layout.fragment2.
     */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();
    /**
     * Layout id to binding constructor, keyed by the same ids stored as values in LAYOUT_IDS. Both
     * maps are filled only by the static block, so lookups need no locking.
     */
    private static final Map<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDERS = new HashMap<>();

    static {
        // Each call registers one layout under both maps. Order does not matter, but a repeated id
        // or name would overwrite the earlier entry.
        add(R.layout.activity_copy_list, "activity_copy_list", ActivityCopyListBindingImpl::new);
        add(R.layout.activity_graffiti_warehouse, "activity_graffiti_warehouse", ActivityGraffitiWarehouseBindingImpl::new);
        add(R.layout.activity_joke_daquan, "activity_joke_daquan", ActivityJokeDaquanBindingImpl::new);
        add(R.layout.activity_paint, "activity_paint", ActivityPaintBindingImpl::new);
        add(R.layout.activity_picture_view, "activity_picture_view", ActivityPictureViewBindingImpl::new);
        add(R.layout.activity_raiders_list, "activity_raiders_list", ActivityRaidersListBindingImpl::new);
        add(R.layout.activity_riddle_play, "activity_riddle_play", ActivityRiddlePlayBindingImpl::new);
        add(R.layout.dialog_color, "dialog_color", DialogColorBindingImpl::new);
        add(R.layout.dialog_eraser, "dialog_eraser", DialogEraserBindingImpl::new);
        add(R.layout.dialog_polygon, "dialog_polygon", DialogPolygonBindingImpl::new);
        add(R.layout.dialog_see, "dialog_see", DialogSeeBindingImpl::new);
        add(R.layout.dialog_select_level, "dialog_select_level", DialogSelectLevelBindingImpl::new);
        add(R.layout.fragment2, "fragment2", Fragment2BindingImpl::new);
        add(R.layout.fragment3, "fragment3", Fragment3BindingImpl::new);
        add(R.layout.fragment4, "fragment4", Fragment4BindingImpl::new);
        add(R.layout.fragment_came_express, "fragment_came_express", FragmentCameExpressBinding::new);
        add(R.layout.fragment_joke, "fragment_joke", FragmentJokeBinding::new);
        add(R.layout.item_camp_express, "item_camp_express", ItemCampExpressBindingImpl::new);
        add(R.layout.item_f2_raiders, "item_f2_raiders", ItemF2RaidersBindingImpl::new);
        add(R.layout.item_f2_raiders2, "item_f2_raiders2", ItemF2Raiders2BindingImpl::new);
        add(R.layout.item_frame, "item_frame", ItemFrameBindingImpl::new);
        add(R.layout.item_polygon, "item_polygon", ItemPolygonBindingImpl::new);
        add(R.layout.item_raiders, "item_raiders", ItemRaidersBindingImpl::new);
        add(R.layout.item_raiders2, "item_raiders2", ItemRaiders2BindingImpl::new);
    }

    /**
     * Writes the tag key and the constructor in one step, so the two maps cannot fall out of step
     * for any layout added here.
     */
    private static void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binder) {
        LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
        BINDERS.put(layoutId, binder);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that was never added yields null, and the caller then receives no binding.
        BiFunction<DataBindingComponent, View, ViewDataBinding> binder = BINDERS.get(layoutId);
        return binder == null ? null : binder.apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts have none registered here, so the result is null for every id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag short-circuits before the map lookup, so null and unknown tags both end as 0.
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No BR ids are named by this mapper, so every id maps to null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // No other mappers are merged in; every lookup is answered by the two maps above.
        return Collections.emptyList();
    }
}
