/*
 * Browses folders under the external storage root so the user can pick files. onCreateView binds
 * the views, requests storage permission and sets the click listeners. FileGrantedCallback then
 * calls initStorage, which sets the root and current path, builds the ExtensionFileFilter and
 * FileAdapter, and shows the root's contents. Row taps go to FileItemClickListener and the up
 * button to ParentDirClickListener; both use the static accessors to read and replace currentPath,
 * files and the adapter's list. currentPath and files are always replaced together, so a row
 * position indexes files.
 */
package app.filepicker;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filepicker.adapter.FileAdapter;
import app.filepicker.util.FileUtils;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import com.example.ywt.R;
import com.example.ywt.work.bean.FileEntity;

import java.util.List;

/**
 * 文件管理器
 */
public class FileBrowserFragment extends Fragment {

    public RecyclerView recyclerView;
    public TextView emptyView;
    public TextView upButton;
    public FileAdapter adapter;
    public OnUpdateDataListener listener;
    /**
     * 当前路径
     */
    public String currentPath;
    /**
     * 当前目录下的文件
     */
    public List<FileEntity> files;
    /**
     * sd卡的跟路径
     */
    public String sdRootPath;
    /**
     * 文件过滤器
     */
    public ExtensionFileFilter fileFilter;
    /**
     * 支持的文件类型
     */
    public String[] fileTypes = new String[]{};

    /**
     * Static accessors used by the listener classes. The setters return the value they store, so a
     * call can sit inside an expression.
     */
    public static String setCurrentPath(FileBrowserFragment fragment, String currentPath) {
        fragment.currentPath = currentPath;
        return currentPath;
    }

    public static List setFiles(FileBrowserFragment fragment, List files) {
        fragment.files = files;
        return files;
    }

    public static void initRoot(FileBrowserFragment fragment) {
        fragment.initStorage();
    }

    public static void enterFolder(FileBrowserFragment fragment, int position) {
        fragment.enterFolderAt(position);
    }

    /**
     * Lists a folder and, as a side effect, shows or hides emptyView for the folder just scanned.
     */
    public final List<FileEntity> scanFolderAt(String currentPath) {
        List<FileEntity> files = FileUtils.listFiles(currentPath, fileFilter);
        if (files.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        return files;
    }

    public static String getCurrentPath(FileBrowserFragment fragment) {
        return fragment.currentPath;
    }

    public static List scanFolder(FileBrowserFragment fragment, String currentPath) {
        return fragment.scanFolderAt(currentPath);
    }

    public static String getSdRootPath(FileBrowserFragment fragment) {
        return fragment.sdRootPath;
    }

    public static List getFiles(FileBrowserFragment fragment) {
        return fragment.files;
    }

    public static FileAdapter getAdapter(FileBrowserFragment fragment) {
        return fragment.adapter;
    }

    public static OnUpdateDataListener getListener(FileBrowserFragment fragment) {
        return fragment.listener;
    }

    public void setOnUpdateDataListener(OnUpdateDataListener listener) {
        this.listener = listener;
    }

    public static FileBrowserFragment newInstance() {
        return new FileBrowserFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_file_browser, null);
        bindViews(rootView);
        requestStoragePermission();
        // setListeners calls adapter.setOnItemClickListener, so it relies on initStorage having
        // created adapter by the time it runs.
        setListeners();
        return rootView;
    }


    public final void bindViews(View rootView) {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(llm);
        emptyView = (TextView) rootView.findViewById(R.id.emptyView);
        upButton = (TextView) rootView.findViewById(R.id.upTV);
    }

    public final void requestStoragePermission() {
        AndPermission.with(this).runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(new FileGrantedCallback(this))
                .onDenied(new FileDeniedCallback(this))
                .start();
    }

    /**
     * 读写权限被授予
     */
    public final void initStorage() {
        // Without mounted external storage it only shows a toast and returns, leaving currentPath,
        // files, fileFilter and adapter null.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast toast = Toast.makeText(getContext(), R.string.msg_sd_invalid, Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        // 当前路径
        currentPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // sd卡的根目录
        sdRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // 文件过滤
        fileFilter = new ExtensionFileFilter(fileTypes);
        // 把该目录下的文件取出来
        files = scanFolderAt(currentPath);
        // 适配器
        adapter = new FileAdapter(getContext(), files, fileFilter);
        // While fileTypes is the empty array it starts as, the filter keeps every file and folder.
        // The same filter is handed to FileAdapter.
        recyclerView.setAdapter(adapter);
    }

    public final void setListeners() {
        upButton.setOnClickListener(new ParentDirClickListener(this));
        adapter.setOnItemClickListener(new FileItemClickListener(this));
    }


    public final void enterFolderAt(int position) {
        // The position must index the files list the user saw, because currentPath is taken from
        // that entry's File before the rescan replaces files.
        currentPath = files.get(position).getFile().getAbsolutePath();
        files = scanFolderAt(currentPath);
        adapter.setFiles(files);
        adapter.notifyDataSetChanged();
        // The new folder is shown from its top rather than at the old scroll offset.
        recyclerView.scrollToPosition(0);
    }


}
