/*
 * Receives row events from CustomAdapter and writes them into CustomActivity's per-row state.
 * Text, time and date edits go onto the row's entry through setHint, and a location click hands
 * over the input, row and button before starting location(). File rows and image rows each keep
 * four structures keyed by row position: one gets an empty list once, one records the position
 * once, and two hold the newest list and adapter for that row.
 */
package app.ui.listener;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flycotablayout_lib.album.entity.LocalMedia;
import com.example.ywt.work.activity.CustomActivity;
import com.example.ywt.work.adapter.CustomAdapter;
import com.example.ywt.work.adapter.UpLoadImageAdapter;
import com.example.ywt.work.adapter.UpLoadPaiCheWenJianAdapter;
import com.example.ywt.work.bean.FileEntity;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapterCallback implements CustomAdapter.ImageReturnListener {
    public final CustomActivity activity;

    public CustomAdapterCallback(CustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeChanged(int position, String timeResult) {
        // The entry at position in what CustomActivity.a(activity) returns keeps the value as its
        // hint; the date and text handlers take the same path.
        CustomActivity.a(activity).get(position).setHint(timeResult);
    }

    @Override
    public void onDateChanged(int position, String timeResult) {
        CustomActivity.a(activity).get(position).setHint(timeResult);
    }

    @Override
    public void onTextChanged(int position, String content) {
        CustomActivity.a(activity).get(position).setHint(content);
    }

    @Override
    public void onLocationButtonClick( int index, TextView etInput, Button tvLocation) {
        // CustomActivity.a runs before location(), so whatever it records is set by the time
        // location() starts.
        CustomActivity.a(activity, etInput, index, tvLocation);
        activity.location();
    }

    @Override
    public void onFilesReady(RecyclerView recyclerView, int postition, UpLoadPaiCheWenJianAdapter upLoadWenJianAdapter, List<FileEntity> uploadBeanList) {
        // An empty list is created only the first time this position is seen; later calls keep the
        // existing list.
        if (!CustomActivity.i(activity).containsKey(postition)) {
            CustomActivity.i(activity).put(postition, new ArrayList<>());
        }
        // The position is added at most once, so repeated calls for row 3 leave a single 3 in this
        // collection.
        if (!CustomActivity.o(activity).contains(postition)) {
            CustomActivity.o(activity).add(Integer.valueOf(postition));
        }
        // Either branch ends with the position mapped to the newest file list, and the block below
        // does the same for the adapter; a second call for row 3 replaces what the first stored.
        if (!CustomActivity.p(activity).containsKey(postition)) {
            CustomActivity.p(activity).put(postition, uploadBeanList);
        } else {
            CustomActivity.p(activity).remove(Integer.valueOf(postition));
            CustomActivity.p(activity).put(postition, uploadBeanList);
        }
        if (!CustomActivity.q(activity).containsKey(postition)) {
            CustomActivity.q(activity).put(postition, upLoadWenJianAdapter);
        } else {
            CustomActivity.q(activity).remove(Integer.valueOf(postition));
            CustomActivity.q(activity).put(postition, upLoadWenJianAdapter);
        }
    }

    @Override
    public void onImagesReady(RecyclerView recyclerView, int postition, UpLoadImageAdapter imageAdapter, List<LocalMedia> uploadBeanList) {
        // Image rows follow the same steps as file rows, using their own four structures g, m, n
        // and s.
        if (!CustomActivity.g(activity).containsKey(postition)) {
            CustomActivity.g(activity).put(postition, new ArrayList<>());
        }
        if (!CustomActivity.m(activity).contains(postition)) {
            CustomActivity.m(activity).add(Integer.valueOf(postition));
        }
        if (!CustomActivity.n(activity).containsKey(postition)) {
            CustomActivity.n(activity).put(postition, uploadBeanList);
        } else {
            CustomActivity.n(activity).remove(Integer.valueOf(postition));
            CustomActivity.n(activity).put(postition, uploadBeanList);
        }
        if (!CustomActivity.s(activity).containsKey(postition)) {
            CustomActivity.s(activity).put(postition, imageAdapter);
        } else {
            CustomActivity.s(activity).remove(Integer.valueOf(postition));
            CustomActivity.s(activity).put(postition, imageAdapter);
        }

    }

}
