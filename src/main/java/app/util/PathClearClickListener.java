/*
 * Click handler that clears the drawing in the held LinePathView; the owner dialog is stored, but
 * a click touches only the path view.
 */
package app.util;

import android.view.View;

import com.example.ywt.view.LinePathView;

public class PathClearClickListener implements View.OnClickListener {
    public final ApprovalDialog owner;
    public final LinePathView pathView;

    public PathClearClickListener(ApprovalDialog owner, LinePathView pathView) {
        this.owner = owner;
        this.pathView = pathView;
    }

    @Override
    public void onClick(View view) {
        pathView.clear();
    }

}
