/*
 * Closes the cart adapter's quantity dialog when the attached view is clicked, without saving or
 * changing any item count.
 */
package app.listener;

import android.view.View;

import com.example.ywt.work.adapter.ShoppingCarAdapter;

public class ShoppingDialogDismissListener implements View.OnClickListener {
    public final ShoppingCarAdapter adapter;
    public ShoppingDialogDismissListener(ShoppingCarAdapter adapter){
        this.adapter=adapter;
    }
    @Override
    public void onClick(View v) {
        // numberDialog must exist before this button can be pressed.
        adapter.numberDialog.dismiss();
    }
}
