// Stand-in for the SDK's event proxy: forwards every IEventStat call to the registered implementation.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy implements IEventStat {

    private static final EventStatProxy INSTANCE = new EventStatProxy();
    private IEventStat stat;

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void init(IEventStat stat) {
        this.stat = stat;
    }

    private static void done(IStatEventCallback cb) {
        if (cb != null) cb.onStatOKCb();
    }

    @Override
    public boolean isReviewing() {
        return stat != null && stat.isReviewing();
    }

    @Override
    public void statDisable(boolean disable) {
        if (stat != null) stat.statDisable(disable);
    }

    @Override
    public void enableDebug(boolean enable) {
        if (stat != null) stat.enableDebug(enable);
    }

    @Override
    public void statEvent1(Activity act, ViewGroup container) {
        if (stat != null) stat.statEvent1(act, container);
    }

    @Override
    public void statEvent1(Activity act, ViewGroup container, boolean post) {
        if (stat != null) stat.statEvent1(act, container, post);
    }

    @Override
    public void statEvent1(Activity act, ViewGroup container, float width, float height) {
        if (stat != null) stat.statEvent1(act, container, width, height);
    }

    @Override
    public void statEvent2(Activity act) {
        if (stat != null) stat.statEvent2(act);
    }

    @Override
    public void statEvent3(Activity act, IStatEventCallback cb) {
        if (stat != null) stat.statEvent3(act, cb); else done(cb);
    }

    @Override
    public void statEvent4(Activity act, IStatEventRewardCallback cb) {
        if (stat != null) stat.statEvent4(act, cb); else done(cb);
    }

    @Override
    public void statEvent4(Activity act, IStatEventCallback cb) {
        if (stat != null) stat.statEvent4(act, cb); else done(cb);
    }

    @Override
    public void statLaunch(Activity act) {
        if (stat != null) stat.statLaunch(act);
    }

    @Override
    public void statEvent5(Activity act, ViewGroup container) {
        if (stat != null) stat.statEvent5(act, container);
    }

    @Override
    public void statEvent5(Activity act, ViewGroup container, float width, float height) {
        if (stat != null) stat.statEvent5(act, container, width, height);
    }

    @Override
    public void statEvent5(Activity act, ViewGroup container, float width, float height, IStatEventCallback cb) {
        if (stat != null) stat.statEvent5(act, container, width, height, cb); else done(cb);
    }

    @Override
    public void statPage(Activity act, int pageId, IStatEventCallback cb) {
        if (stat != null) stat.statPage(act, pageId, cb); else done(cb);
    }
}
