package app.filepicker;

import b.m.a.a_2;

import java.util.List;

/**
 * Starts a new DocumentScanTask for each grant, handing it the fragment. data is ignored.
 */
public class DocGrantedCallback implements a_2<List<String>> {

    public final DocumentFileFragment fragment;

    public DocGrantedCallback(DocumentFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(List<String> data) {
        new DocumentScanTask(fragment.getContext(), fragment).execute();
    }
}
