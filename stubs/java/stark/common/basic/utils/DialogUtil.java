// Stand-in for the SDK's dialog helper: a plain yes/no confirm dialog built in code.
package stark.common.basic.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import stark.common.api.R;

public class DialogUtil {

    /**
     * Shows a confirm dialog: a header image (iv_header) with a container over it (rl_container), the
     * texts and the buttons. Sure calls confirm, cancel and vip (shown only with a vipText) call cancel;
     * each gets the dialog to dismiss. Returns the dialog's content.
     */
    public static FrameLayout asYNCConfirm(Activity act, String title, String content, String cancelText,
            String sureText, String vipText, DialogInterface.OnClickListener confirm,
            DialogInterface.OnClickListener cancel) {
        Dialog dlg = new Dialog(act);
        LinearLayout box = new LinearLayout(act);
        box.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout head = new RelativeLayout(act);
        ImageView header = new ImageView(act);
        header.setId(R.id.iv_header);
        header.setBackgroundColor(0xFFFAE947);
        head.addView(header, -1, -2);
        RelativeLayout container = new RelativeLayout(act);
        container.setId(R.id.rl_container);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        head.addView(container, lp);
        box.addView(head);
        for (String text : new String[]{title, content}) {
            TextView tv = new TextView(act);
            tv.setText(text);
            tv.setGravity(Gravity.CENTER);
            box.addView(tv);
        }
        box.addView(button(act, dlg, sureText, confirm, DialogInterface.BUTTON_POSITIVE));
        box.addView(button(act, dlg, cancelText, cancel, DialogInterface.BUTTON_NEGATIVE));
        if (!TextUtils.isEmpty(vipText)) {
            box.addView(button(act, dlg, vipText, cancel, DialogInterface.BUTTON_NEUTRAL));
        }
        FrameLayout root = new FrameLayout(act);
        root.addView(box);
        dlg.setContentView(root);
        dlg.show();
        return root;
    }

    private static Button button(Activity act, Dialog dlg, String text, DialogInterface.OnClickListener l, int which) {
        Button b = new Button(act);
        b.setText(text);
        b.setOnClickListener(v -> l.onClick(dlg, which));
        return b;
    }
}
