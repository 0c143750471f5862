package app.filepicker;

import android.widget.Toast;

import b.m.a.a_2;

import java.util.List;

/**
 * Registered in requestStoragePermission. It only shows a long toast, so the spinner stays
 * visible.
 */
public class DocDeniedCallback implements a_2<List<String>> {

    public final DocumentFileFragment fragment;

    public DocDeniedCallback(DocumentFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(List<String> data) {
        Toast.makeText(fragment.getContext(), "读写sdk权限被拒绝", Toast.LENGTH_LONG).show();
    }
}
