package app.filepicker;

import b.m.a.a_2;

import java.util.List;

/**
 * Registered in requestStoragePermission. It builds the root listing via initStorage and ignores
 * data.
 */
public class FileGrantedCallback implements a_2<List<String>> {

    public final FileBrowserFragment fragment;

    public FileGrantedCallback(FileBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(List<String> data) {
        FileBrowserFragment.initRoot(fragment);
    }
}
