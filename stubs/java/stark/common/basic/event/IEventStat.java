// Stand-in for the ad/statistics event interface of the maker's SDK.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public interface IEventStat {

    boolean isReviewing();

    void statDisable(boolean disable);

    void enableDebug(boolean enable);

    void statEvent1(Activity act, ViewGroup container);

    void statEvent1(Activity act, ViewGroup container, boolean post);

    void statEvent1(Activity act, ViewGroup container, float width, float height);

    void statEvent2(Activity act);

    void statEvent3(Activity act, IStatEventCallback cb);

    void statEvent4(Activity act, IStatEventRewardCallback cb);

    void statEvent4(Activity act, IStatEventCallback cb);

    void statLaunch(Activity act);

    void statEvent5(Activity act, ViewGroup container);

    void statEvent5(Activity act, ViewGroup container, float width, float height);

    void statEvent5(Activity act, ViewGroup container, float width, float height, IStatEventCallback cb);

    void statPage(Activity act, int pageId, IStatEventCallback cb);

    interface IStatEventCallback {
        void onStatOKCb();
    }

    interface IStatEventRewardCallback extends IStatEventCallback {
    }
}
