// Stand-in for the com.nlbn.ads banner plugin, which no registry serves: banners are never filled.
package com.nlbn.ads.banner;

public class BannerPlugin {
    public enum BannerType { Adaptive, CollapsibleBottom }

    /** What a banner request asks for; read by {@link com.nlbn.ads.util.Admob#loadBannerPlugin}. */
    public static class Config {
        public String defaultAdUnitId;
        public BannerType defaultBannerType = BannerType.Adaptive;
        public int defaultRefreshRateSec;
        public int defaultCBFetchIntervalSec;
    }
}
