/* Stand-in for the iFlytek speech SDK (com.iflytek.cloud.InitListener): told when a speech engine is ready. */
package com.iflytek.cloud;

public interface InitListener {
    /** 0 when the engine is ready, else an error code. */
    void onInit(int code);
}
