/*
 * Stand-in for the AMap search SDK (com.amap.api.services.cloud.CloudSearch): the app implements
 * its listener but starts no cloud search, so just the listener is here.
 */
package com.amap.api.services.cloud;

public class CloudSearch {

    public interface OnCloudSearchListener {
        void onCloudSearched(CloudResult result, int rCode);

        void onCloudItemDetailSearched(CloudItemDetail detail, int rCode);
    }
}
