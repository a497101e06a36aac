// Stand-in for the mPaaS (Alipay mobile platform) tiny-app common resources preset provider (no preset packages here).
package com.mpaas.tinyappcommonres;

import com.alipay.mobile.nebula.provider.H5AppCenterPresetProvider;

public class TinyAppCenterPresetProvider implements H5AppCenterPresetProvider {
}
