package com.g.gysdk.cta;

/**
 * Stand-in for the one-tap phone login SDK, which can't be had here: the look of its
 * authorization page, which the stand-in does not show.
 */
public class ELoginThemeConfig {
    public static class Builder {
        public Builder setAuthBGImgPath(String path) {
            return this;
        }

        public Builder setStatusBar(int color, int navigationColor, boolean lightColor) {
            return this;
        }

        public Builder setAuthNavLayout(int color, int height, boolean transparent, boolean hidden) {
            return this;
        }

        public ELoginThemeConfig build() {
            return new ELoginThemeConfig();
        }
    }
}
