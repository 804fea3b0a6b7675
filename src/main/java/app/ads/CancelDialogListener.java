package app.ads;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Cancel button of the page-ad confirm dialog: closes it without an ad; the page state stays, so the
 * next visit asks again.
 */
public class CancelDialogListener implements DialogInterface.OnClickListener {

    public CancelDialogListener(BaseAdController controller, Activity act) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
