package flc.ast;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.BaseAdController;
import stark.common.core.appconfig.AppConfigManager;

/**
 * Launcher: runs the splash step of the ad controller and opens the home once it finishes.
 */
public class SplashActivity extends AppCompatActivity {

    public interface SplashFinishListener extends BaseAdController.SplashCallback {
        void onInitFinished(boolean success);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.sAdController.showSplash(this, AppConfigManager.n().adConfig(), (SplashFinishListener) success -> {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        });
    }
}
