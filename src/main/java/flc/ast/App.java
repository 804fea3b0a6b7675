package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import app.ads.BaseAdController;
import app.ads.StandInAdController;
import stark.common.basic.event.EventStatProxy;

/**
 * Creates the ad controller and registers it, so every screen's ad calls reach it.
 */
public class App extends Application {

    public static BaseAdController sAdController;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        sAdController = new StandInAdController();
        EventStatProxy.getInstance().init(sAdController);
    }
}
