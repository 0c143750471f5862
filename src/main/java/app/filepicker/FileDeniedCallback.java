package app.filepicker;

import android.widget.Toast;

import b.m.a.a_2;

import java.util.List;

/**
 * Registered in requestStoragePermission. It only shows a long toast, so no list is built.
 */
public class FileDeniedCallback implements a_2<List<String>> {

    public final FileBrowserFragment fragment;

    public FileDeniedCallback(FileBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(List<String> data) {
        Toast.makeText(fragment.getContext(), "读写sdk权限被拒绝", Toast.LENGTH_LONG).show();
    }
}
