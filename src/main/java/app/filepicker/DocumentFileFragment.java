/*
 * Lists document files found on storage so the user can pick them. onCreateView binds the views
 * with the progress bar showing, then asks for storage permission. DocGrantedCallback starts a
 * DocumentScanTask, and onScanFinished hides the progress bar, shows or hides the empty view,
 * builds the DocumentAdapter and attaches DocItemClickListener. The static getters let that
 * listener reach the adapter and the host's OnUpdateDataListener.
 */
package app.filepicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filepicker.adapter.DocumentAdapter;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import com.example.ywt.R;
import com.example.ywt.work.bean.FileEntity;

import java.util.List;

public class DocumentFileFragment extends Fragment implements DocumentScanTask.ScanCallback {

    public RecyclerView recyclerView;
    public TextView emptyView;
    public ProgressBar progressBar;
    public DocumentAdapter adapter;
    public OnUpdateDataListener listener;


    /**
     * Read by DocItemClickListener, which skips its size report while no listener has been set.
     */
    public static OnUpdateDataListener getListener(DocumentFileFragment fragment) {
        return fragment.listener;
    }

    public static DocumentAdapter getAdapter(DocumentFileFragment fragment) {
        return fragment.adapter;
    }

    public void setOnUpdateDataListener(OnUpdateDataListener listener) {
        this.listener = listener;
    }

    public static DocumentFileFragment newInstance() {
        DocumentFileFragment fragment = new DocumentFileFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters on the root of fragment_file_list are
        // not applied.
        View rootView = inflater.inflate(R.layout.fragment_file_list, null);
        bindViews(rootView);
        requestStoragePermission();
        return rootView;
    }

    public final void bindViews(View rootView) {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_file_list);
        recyclerView.setLayoutManager(llm);
        emptyView = (TextView) rootView.findViewById(R.id.emptyView);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
    }

    public final void requestStoragePermission() {
        AndPermission.with(this).runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(new DocGrantedCallback(this))
                .onDenied(new DocDeniedCallback(this))
                .start();
    }

    public final void bindItemClick(final List<FileEntity> files) {
        // Must run after onScanFinished has created the adapter; before that, adapter is null.
        adapter.setOnItemClickListener(new DocItemClickListener(this, files));
    }

    @Override
    public void onScanFinished(List<FileEntity> files) {
        // 扫描完成 展示数据
        progressBar.setVisibility(View.GONE);
        // An empty result shows emptyView. files must be non-null here, or size() throws.
        if (files.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        // Each finished scan builds a new adapter, and that replacement is the one
        // DocItemClickListener later reaches through getAdapter.
        adapter = new DocumentAdapter(getContext(), files);
        recyclerView.setAdapter(adapter);
        bindItemClick(files);
    }
}
