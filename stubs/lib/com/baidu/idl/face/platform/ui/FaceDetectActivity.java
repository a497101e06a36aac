// Stand-in for the Baidu Face SDK UI module: the face capture screen, on the module's shipped layout
// and binding (activity_face_detect_v3100). There is no licence and no detection engine here, so the
// top tip says detection is unavailable (and why), retry asks the SDK again, close and done leave; it
// returns RESULT_CANCELED.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.ui.databinding.ActivityFaceDetectV3100Binding;

public class FaceDetectActivity extends Activity {

    private ActivityFaceDetectV3100Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_detect_v3100);
        showState();
        View.OnClickListener leave = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        binding.detectClose.setOnClickListener(leave);
        binding.detectComplete.setOnClickListener(leave);
        binding.detectRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showState();
            }
        });
    }

    private void showState() {
        binding.detectTopTips.setText(FaceSDKManager.getInstance().isLicensed() ? "人脸检测不可用" : "人脸检测不可用：未授权");
        binding.detectSuccessImage.setVisibility(View.GONE);
    }
}
