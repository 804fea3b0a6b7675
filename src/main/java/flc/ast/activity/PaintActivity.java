/*
 * Runs a drawing screen in one of three modes picked by the "type" extra: a plain canvas, a
 * blackboard with selectable backgrounds, or a canvas with a draggable reference image (copyView)
 * to copy from. Toolbar clicks go through onClick, which marks one tool as selected and opens one
 * of four anchored popups built once in initView. Each popup's listener writes back into shared
 * fields: the pen brush, the picked shape brush, the colour string and the size. Those fields
 * decide what the DrawingView draws with. The title's right button asks for media permission,
 * renders the canvas to PNG files on a background thread and closes the screen.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.vilyever.drawingview.DrawingView;
import com.vilyever.drawingview.brush.drawing.PenBrush;
import com.vilyever.drawingview.brush.drawing.PolygonBrush;
import com.vilyever.drawingview.brush.drawing.ShapeBrush;
import com.wblyxzs.qiushuo.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPaintBinding;
import flc.ast.dialog.BlackboardDialog;
import flc.ast.dialog.ColorDialog;
import flc.ast.dialog.EraserDialog;
import flc.ast.dialog.PolygonDialog;
import flc.ast.dialog.SeeDialog;
import flc.ast.view.MyTitleView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PaintActivity extends BaseAc<ActivityPaintBinding> {

    /**
     * Values of the "type" extra; initView branches on them to set the title icon and, for
     * BLACKBOARD and COPY, the canvas background or the visible copy image.
     */
    public static final int ORDINARY = 1;
    public static final int BLACKBOARD = 2;
    public static final int COPY = 3;
    private int mType;
    private BasePopupView mColorDialog;
    private BasePopupView mBlackboardDialog;
    /**
     * Holds the shape brush last picked in the polygon popup, a PolygonBrush default until then;
     * colour changes from the colour popup are applied to it even while the pen is on the canvas.
     */
    public ShapeBrush mSelectBrush;
    private BasePopupView mPolygonDialog;
    /**
     * Last brush size reported by the colour popup; it is copied onto each shape brush when that
     * brush is picked.
     */
    public int mSelectSize;
    /**
     * Hex colour string; it is parsed with Color.parseColor every time it is applied to a brush.
     */
    public String mSelectColor;
    private BasePopupView mEraserDialog;
    /**
     * Static drawable resource id for the reference image, read here and passed to SeeDialog; it
     * is shared by every instance of this screen, and when it is null ivCopy keeps its layout
     * image.
     */
    public static Integer paintIcon;
    /**
     * Freehand brush that is also reused as the eraser through its eraser flag.
     */
    public PenBrush mPenBrush;


    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.myTitle;
    }

    @Override
    public int onCreate() {
        // A missing extra falls back to ORDINARY; any value other than 1, 2 or 3 leaves the
        // title icon and background as laid out.
        mType = getIntent().getIntExtra("type", ORDINARY);
        return R.layout.activity_paint;
    }

    /**
     * The type is the only extra; onCreate reads it back under the same "type" key.
     */
    public static void goToActivity(Context context, int type) {
        Intent intent = new Intent(context, PaintActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Each branch only sets up the view for its mode; the tool defaults below are shared by
        // all modes.
        switch (mType) {
            case ORDINARY:
                mDataBinding.myTitle.setIvTitleDrawableResId(R.drawable.aputonghuaban);
                break;
            case BLACKBOARD:
                mDataBinding.myTitle.setIvTitleDrawableResId(R.drawable.aheibanhuab);
                mDataBinding.drawingView.setBackgroundResource(R.drawable.aheib01);
                break;
            case COPY:
                mDataBinding.myTitle.setIvTitleDrawableResId(R.drawable.linmotuy);
                mDataBinding.copyView.setVisibility(View.VISIBLE);
                break;
        }
        // Starting state: black colour, size 15 and a default polygon brush, used until the colour
        // or polygon popup changes them.
        mSelectColor = "#000000";
        mSelectBrush = PolygonBrush.defaultBrush();
        mSelectSize = 15;
        if (null != paintIcon) {
            mDataBinding.ivCopy.setImageResource(paintIcon);
        }
        mDataBinding.ivPaintPaint.setOnClickListener(this);
        mDataBinding.ivPaintEraser.setOnClickListener(this);
        mDataBinding.ivPaintPolygon.setOnClickListener(this);
        mDataBinding.ivBackground.setOnClickListener(this);
        mDataBinding.myTitle.setClickIvRightListener(this);
        mDataBinding.ivPaintRecover.setOnClickListener(this);
        mDataBinding.ivPaintRevocation.setOnClickListener(this);

        // The canvas starts with the pen brush, not mSelectBrush, so freehand drawing works before
        // any popup is used.
        mPenBrush = PenBrush.defaultBrush();
        mDataBinding.drawingView.setBrush(mPenBrush);
        // Undo and redo buttons are shown as selected exactly when the canvas reports that the
        // step is available.
        mDataBinding.drawingView.setUndoRedoStateDelegate(new DrawingView.UndoRedoStateDelegate() {
            @Override
            public void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo) {
                mDataBinding.ivPaintRevocation.setSelected(canUndo);
                mDataBinding.ivPaintRecover.setSelected(canRedo);
            }
        });
        mDataBinding.copyView.setOnTouchListener(new DragTouchListener());
        // All four popups are created here once, because onClick calls show() on these fields and
        // would fail on null if a click came first.
        polygonDialog();
        setColorDialog();
        eraserDialog();
        blackboardDialog();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Turns off erasing on both brushes, puts the pen on the canvas and opens the colour
            // popup in brush mode.
            case R.id.ivPaintPaint:
                initControl();
                mPenBrush.setIsEraser(false);
                mSelectBrush.setIsEraser(false);
                mDataBinding.ivPaintPaint.setSelected(true);
                mDataBinding.drawingView.setBrush(mPenBrush);
                ((ColorDialog) mColorDialog).showBrightness = true;
                mColorDialog.show();
                break;
            case R.id.ivPaintPolygon:
                initControl();
                mPenBrush.setIsEraser(false);
                mSelectBrush.setIsEraser(false);
                mDataBinding.ivPaintPolygon.setSelected(true);
                // The shape brush is not put on the canvas here; that happens only when a shape is
                // picked in the popup.
                mPolygonDialog.show();
                break;
            case R.id.ivPaintEraser:
                // The eraser flag is set on both brushes so whichever one is on the canvas erases;
                // the canvas brush itself is only switched to mPenBrush when the eraser popup closes.
                mEraserDialog.show();
                mPenBrush.setIsEraser(true);
                mSelectBrush.setIsEraser(true);
                initControl();
                mDataBinding.ivPaintEraser.setSelected(true);
                break;
            case R.id.ivBackground:
                initControl();
                // Blackboard mode picks a background image from its own popup, and the other modes
                // pick a plain background colour.
                if (mType == BLACKBOARD) {
                    mBlackboardDialog.show();
                } else {
                    ((ColorDialog) mColorDialog).showBrightness = false;
                    mColorDialog.show();
                }
                mDataBinding.ivBackground.setSelected(true);
                break;
            case R.id.ivPaintRevocation:
                // Rapid repeated taps are dropped so one burst does not undo several steps.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                mDataBinding.drawingView.undo();
                break;
            case R.id.ivPaintRecover:
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                mDataBinding.drawingView.redo();
                break;
            default:
                // Other views, such as the title buttons, go to the base class handler.
                super.onClick(v);
                break;
        }
    }

    /**
     * Clears the selected look of the four tool buttons so the caller can mark just one of them.
     */
    public final void initControl() {
        mDataBinding.ivPaintPaint.setSelected(false);
        mDataBinding.ivPaintEraser.setSelected(false);
        mDataBinding.ivPaintPolygon.setSelected(false);
        mDataBinding.ivBackground.setSelected(false);
    }

    private void polygonDialog() {
        PolygonDialog polygonDialog = new PolygonDialog(mContext);
        // isDestroyOnDismiss(false) keeps this popup instance after it closes, so the same one is
        // reopened by every click.
        mPolygonDialog = new XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Top)
                .isDestroyOnDismiss(false)
                .atView(mDataBinding.anchorView)
                .hasShadowBg(false)
                .asCustom(polygonDialog);
        polygonDialog.setListener(new PaintPolygonCallback());
    }

    /**
     * Receives a shape from the polygon popup and makes it the active canvas brush.
     */
    public class PaintPolygonCallback implements PolygonDialog.PolygonSelectListener {
        public PaintActivity paintActivity = PaintActivity.this;

        @Override
        public void onSelectPolygon(ShapeBrush shapeBrush) {
            // The new brush takes the current colour and size, so a pick does not reset them; for
            // example after choosing red at size 20, the new shape draws red at 20.
            mSelectBrush = shapeBrush;
            mSelectBrush.setIsEraser(false);
            mSelectBrush.setColor(Color.parseColor(mSelectColor));
            mSelectBrush.setSize(mSelectSize);
            mDataBinding.drawingView.setBrush(mSelectBrush);
        }
    }

    private void setColorDialog() {
        ColorDialog colorDialog = new ColorDialog(mContext);
        mColorDialog = new XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Top)
                .isDestroyOnDismiss(false)
                .atView(mDataBinding.anchorView)
                .hasShadowBg(false)
                .asCustom(colorDialog);
        colorDialog.setListener(new ColorDialog.ColorPickListener() {
            @Override
            public void onReset() {
                initControl();
            }

            @Override
            public void onSelectColor(String selectColor, int brushSize, boolean showBrightness) {
                // The branch reads the dialog's own showBrightness field, set by onClick just
                // before show(), rather than the showBrightness argument.
                if (colorDialog.showBrightness) {
                    PaintActivity.this.mSelectColor = selectColor;
                    // Only the pen gets the new size here; the shape brush takes mSelectSize when
                    // the next shape is picked.
                    mSelectSize = brushSize;
                    mSelectBrush.setColor(Color.parseColor(selectColor));
                    mPenBrush.setColor(Color.parseColor(selectColor));
                    mPenBrush.setSize(brushSize);
                } else {
                    // Background mode changes only the canvas colour and leaves both brushes
                    // alone.
                    mDataBinding.drawingView.setBackgroundColor(Color.parseColor(selectColor));
                }
            }
        });
    }

    private void blackboardDialog() {
        BlackboardDialog blackboardDialog = new BlackboardDialog(mContext);
        mBlackboardDialog = new XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Top)
                .isDestroyOnDismiss(false)
                .atView(mDataBinding.anchorView)
                .hasShadowBg(false)
                .asCustom(blackboardDialog);
        // bg is a drawable resource id that replaces the current canvas background.
        blackboardDialog.setListener(new BlackboardDialog.BackgroundPickListener() {
            @Override
            public void onSelectBackground(int bg) {
                mDataBinding.drawingView.setBackgroundResource(bg);
            }
        });
    }

    private void eraserDialog() {
        EraserDialog eraserDialog = new EraserDialog(mContext);
        mEraserDialog = new XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Top)
                .isDestroyOnDismiss(false)
                .atView(mDataBinding.anchorView)
                .hasShadowBg(false)
                .asCustom(eraserDialog);
        eraserDialog.setListener(new EraserDialog.EraserSizeListener() {
            @Override
            public void onReset(int size) {
                // The size, reported on every close, goes to mPenBrush only and also puts mPenBrush back
                // on the canvas, so an active shape brush is replaced by the pen eraser.
                PaintActivity.this.mPenBrush.setIsEraser(true);
                mPenBrush.setSize(size);
                mDataBinding.drawingView.setBrush(mPenBrush);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivRight) {
            // save runs only from onGranted, so nothing is written unless the permission is given.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_permission_tips4)).callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    save();
                }
            }).request();
        }
    }

    private void save() {
        showDialog(getString(R.string.saving));
        // RxUtil runs doBackground off the main thread and delivers the emitted File to accept.
        RxUtil.create(new RxUtil.Callback<File>() {
            @Override
            public void doBackground(ObservableEmitter<File> e) {
                // 保存到应用目录
                String generateFilePath = FileUtil.generateFilePath("/appGallery", ".png");
                // First copy: the canvas rendered to a PNG at full quality under the app's
                // "/appGallery" path.
                ImageUtils.save(ImageUtils.view2Bitmap(mDataBinding.drawingView), FileUtils.getFileByPath(generateFilePath), Bitmap.CompressFormat.PNG, 100, false);

                // 保存到系统相册
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.drawingView);
                // Second copy, for the public album, from a new render of the canvas in the same
                // PNG format.
                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                // dirName is empty here, so the album folder is always named after the package.
                String dirName = "";
                if (TextUtils.isEmpty(dirName)) {
                    dirName = Utils.getApp().getPackageName();
                }
                // JPEG would get "JPG", and any other format uses its enum name, so PNG gives a
                // name like "<millis>_100.PNG".
                String suffix = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
                String fileName = System.currentTimeMillis() + "_100." + suffix;
                File albumFile = null;
                // Before Android 10 the file is written straight into DCIM and only if
                // WRITE_EXTERNAL_STORAGE is granted; without it only an error is logged and
                // albumFile stays null.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Log.e("ImageUtils", "save to album need storage permission");
                    } else {
                        File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                        File file = new File(dcimDir, dirName + "/" + fileName);
                        if (ImageUtils.save(bitmap, file, format, 100, false)) {
                            if (file.exists()) {
                                // The media-scan broadcast makes the new file show in gallery apps
                                // without waiting for a rescan.
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
                                Utils.getApp().sendBroadcast(intent);
                            }
                            albumFile = file;
                        }
                    }
                } else {
                    // From Android 10 on, the image goes through a MediaStore row under
                    // DCIM/<package> rather than a direct file path.
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                    // Falls back to internal media storage when external storage is not mounted.
                    Uri contentUri = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                            ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + dirName);
                    // IS_PENDING 1 hides the row from other apps while the bytes are still being
                    // written.
                    values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                    Uri uri = Utils.getApp().getContentResolver().insert(contentUri, values);
                    if (uri != null) {
                        OutputStream os = null;
                        try {
                            os = Utils.getApp().getContentResolver().openOutputStream(uri);
                            bitmap.compress(format, 100, os);
                            values.clear();
                            // Clearing the values first means the update changes only IS_PENDING,
                            // back to 0, which publishes the finished image.
                            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                            Utils.getApp().getContentResolver().update(uri, values, null, null);
                            albumFile = UriUtils.uri2File(uri);
                        } catch (Exception ex) {
                            // On any failure the half-written row is deleted so the album keeps no
                            // empty entry.
                            Utils.getApp().getContentResolver().delete(uri, null, null);
                            ex.printStackTrace();
                        } finally {
                            // The stream is closed on both the success and the failure path.
                            if (os != null) {
                                try {
                                    os.close();
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // RxJava refuses null, so without an album file the gallery copy is emitted; accept
                // runs and finishes the screen regardless of the album outcome.
                e.onNext(albumFile != null ? albumFile : new File(generateFilePath));
            }

            @Override
            public void accept(File file) {
                // Reports success and closes the screen whatever file was emitted.
                dismissDialog();
                ToastUtils.showShort(R.string.save_success);
                finish();
            }
        });
    }

    /**
     * Moves the reference image with the finger inside its parent FrameLayout, and opens a preview
     * when the touch is a tap.
     */
    public class DragTouchListener implements View.OnTouchListener {
        public int lastRawX;
        public int lastRawY;
        public int downRawX;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            //获取手指第一次接触屏幕
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //获取手指第一次接触屏幕时的X，Y坐标
                lastRawX = (int) event.getRawX();
                // downRawX is kept apart from lastRawX because lastRawX moves on each step, while
                // the tap test at ACTION_UP needs the start point.
                lastRawY = (int) event.getRawY();
                downRawX = (int) event.getRawX();
            }
            //获取手指移动的距离
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                //手指移动的X
                int dx = (int) event.getRawX() - lastRawX;
                //手指移动的Y
                int dy = (int) event.getRawY() - lastRawY;
                //view原有的位置加上移动的距离得到需要移动的距离
                int left = v.getLeft() + dx;
                // The new position is the old one plus the finger movement since the last event.
                int top = v.getTop() + dy;
                // Clamps to the parent's right and bottom edges; with a parent 1000 wide and a
                // view 200 wide, a left of 900 becomes 800.
                if (left >= ((ViewGroup) v.getParent()).getWidth() - v.getWidth()) {
                    left = ((ViewGroup) v.getParent()).getWidth() - v.getWidth();
                }
                if (top >= ((ViewGroup) v.getParent()).getHeight() - v.getHeight()) {
                    top = ((ViewGroup) v.getParent()).getHeight() - v.getHeight();
                }
                // Then clamps to the left and top edges, so a negative position becomes 0.
                if (left <= 0) {
                    left = 0;
                }
                if (top <= 0) {
                    top = 0;
                }
                //获取view的params
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
                //为view设置宽高
                params.height = v.getHeight();
                // Width and height are fixed to the current size so changing the margins moves the
                // view without resizing it.
                params.width = v.getWidth();
                //为view设置边距
                params.leftMargin = left;
                // Margins place the view because it sits in a FrameLayout; the cast fails in any
                // other kind of parent.
                params.topMargin = top;
                //为图片重新设置params
                v.setLayoutParams(params);
                //再次获取手指的X坐标
                lastRawX = (int) event.getRawX();
                // The reference point moves to this event, so the next move adds only the new
                // movement.
                lastRawY = (int) event.getRawY();

            }
            // A release less than 6 pixels from the start on the X axis counts as a tap; vertical
            // movement is not checked.
            if (event.getAction() == MotionEvent.ACTION_UP && Math.abs((int) event.getRawX() - downRawX) < 6) {
                SeeDialog seeDialog = new SeeDialog(mContext);
                seeDialog.setIcon(paintIcon);
                seeDialog.show();
                // On a tap the event is reported as not handled and the preview opens; every other
                // event returns true so the drag keeps getting events.
                return false;
            }
            return true;
        }
    }

}
