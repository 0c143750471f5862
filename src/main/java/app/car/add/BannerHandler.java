/*
 * Rebuilds the home banner from owner.bannerList for any message, whatever its what value. For
 * each banner it appends the content to cityNames and the title to driverNames at the same index,
 * then calls requestHelper.showBanner. It appends without clearing, so the lists must be emptied
 * before the message is sent, and any exception is ignored.
 */
package app.car.add;

import android.os.Handler;
import android.os.Message;

public class BannerHandler extends Handler {

        public final ApprovalHomeFragment owner;

        public BannerHandler(ApprovalHomeFragment owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                for (int i = 0; i < owner.bannerList.size(); i++) {
                    owner.cityNames.add(owner.bannerList.get(i).getContent());
                    owner.driverNames.add(owner.bannerList.get(i).getTitle());
                }
                owner.requestHelper.showBanner(owner.getContext(), owner.banner, owner.driverNames, owner.cityNames, true);
            } catch (Exception ignored) {
            }
        }
    }
