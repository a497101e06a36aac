// Stand-in for the mPaaS (Alipay mobile platform) mini-program preset provider (no preset packages here).
package nebula.tiny.provider;

import com.alipay.mobile.nebula.provider.H5AppCenterPresetProvider;

public class PresetProvider implements H5AppCenterPresetProvider {
}
