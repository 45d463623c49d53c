// Stand-in for the vivo ad SDK's ad request (not served here): it keeps the position id and the
// floor price; the other settings are taken and not used.
package com.vivo.mobilead.unified.base;

import android.os.Handler;

import java.util.function.Consumer;

public class AdParams {
    private final String positionId;
    private final int floorPrice;

    private AdParams(Builder builder) {
        positionId = builder.positionId;
        floorPrice = builder.floorPrice;
    }

    public int getFloorPrice() {
        return floorPrice;
    }

    /**
     * Posts a load's outcome to the handler: ready, or failed when the position id is empty, as no
     * ad can be asked for it.
     */
    public void postLoad(Handler handler, Consumer<VivoAdError> onFailed, Runnable onReady) {
        handler.post(() -> {
            // This fails only on an empty id, never for network trouble or a missing ad, as the
            // vivo SDK can.
            if (positionId == null || positionId.isEmpty()) {
                onFailed.accept(new VivoAdError(40001, "广告位ID为空"));
            } else {
                onReady.run();
            }
        });
    }

    public static class Builder {
        private final String positionId;
        private int floorPrice = -1;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setWxAppid(String wxAppid) {
            return this;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public Builder setFloorPrice(int floorPrice) {
            this.floorPrice = floorPrice;
            return this;
        }

        public Builder setFetchTimeout(int timeout) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public Builder setVideoPolicy(int videoPolicy) {
            return this;
        }

        public Builder setNativeExpressWidth(int width) {
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
