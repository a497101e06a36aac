// Stand-in for the mPaaS (Alipay mobile platform) framework's base activity: a plain androidx AppCompatActivity, since there
// is no framework lifecycle to report to.
package com.alipay.mobile.framework.app.ui;

import androidx.appcompat.app.AppCompatActivity;

public class BaseAppCompatActivity extends AppCompatActivity {
}
