package app.ads;

import android.app.Activity;
import android.content.DialogInterface;

import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

/**
 * Sure button of the page-ad confirm dialog: closes it, shows the page's ad format and starts the
 * page's visit count again.
 */
public class ConfirmDialogListener implements DialogInterface.OnClickListener {

    private final BaseAdController controller;
    private final Activity act;
    private final AppConfigManager.PageFFTConfig pgConf;
    private final IEventStat.IStatEventCallback cb;

    public ConfirmDialogListener(BaseAdController controller, Activity act, AppConfigManager.PageFFTConfig pgConf,
            IEventStat.IStatEventCallback cb) {
        this.controller = controller;
        this.act = act;
        this.pgConf = pgConf;
        this.cb = cb;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        controller.showAd(act, pgConf.getADType(), cb);
        pgConf.resetState();
    }
}
