/*
 * Adapter for LocalMedia items built on BaseQuickAdapter. The constructor passes layout id 0, and
 * convert binds nothing to the row.
 */
package com.example.ywt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.flycotablayout_lib.album.entity.LocalMedia;

public class AddPicterdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    protected AddPicterdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, LocalMedia item) {

    }
}
