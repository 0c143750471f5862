/*
 * Closes the adapter's quantity dialog without changing anything.
 */
package app.listener;

import android.view.View;

import com.example.ywt.work.adapter.NewShoppingCarAdapter;

public class ShoppingCartCancelClick implements View.OnClickListener {
    private final NewShoppingCarAdapter adapter;

    public ShoppingCartCancelClick(NewShoppingCarAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The dialog is a public field of the adapter and must exist when the button is clicked.
        adapter.numberDialog.dismiss();
    }
}
