/*
 * Gives every screen one start-up order: the subclass's no-argument onCreate() supplies the layout
 * id, which is bound and set as content, then the status bar text colour is applied, then initView
 * and initData run. Because initView runs before initData, data loading can rely on views already
 * being set up. View clicks and adapter item clicks both funnel into overridable callbacks that do
 * nothing by default. One progress dialog per screen is created on first use and reused.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.view.MyTitleView;

/**
 * Base of the app's screens: binds the layout that onCreate() returns, then runs initView and
 * initData. Clicks and list item clicks handed to this activity reach onClickCallback and
 * onItemClickCallback.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener, OnItemClickListener {

    /**
     * Assigned in onCreate before initView, so initView and initData can use it but field
     * initialisers cannot.
     */
    protected T mDataBinding;
    protected Context mContext;
    private ProgressDialog mDialog;

    /**
     * Returns the layout resource to bind; it is called once, inside onCreate(Bundle).
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    /**
     * The screen's title bar, or null for a screen without one.
     */
    public abstract MyTitleView getMyTitle();

    /**
     * Override to return false when the status bar text should be light.
     */
    public boolean isStatusBarTextDark() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding must exist before initView, which is why this comes first among the subclass
        // hooks.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        BarUtils.setStatusBarLightMode(this, isStatusBarTextDark());
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /**
     * The first call creates a dialog that the back key cannot dismiss; later calls only change
     * the message and show it again.
     */
    public void showDialog(String msg) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(msg);
        mDialog.show();
    }

    public void dismissDialog() {
        // Does nothing if showDialog was never called.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
