// Stand-in for the mPaaS (Alipay mobile platform) Nebula container: the provider type for preset mini-program packages.
// The stand-in container loads no packages, so the type has no members.
package com.alipay.mobile.nebula.provider;

public interface H5AppCenterPresetProvider {
}
