/*
 * Rows are built in code by FileViewHolder.create rather than inflated, and FileAdapter uses the
 * same holder. Binding reads each FileEntity's file and selected flag. A tap only reports a
 * position to the ItemClickListener, so the adapter never changes selection itself. A check mark
 * changes only when the owner updates the entity and the row is bound again.
 */
package app.filepicker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ywt.work.bean.FileEntity;

import java.io.File;
import java.util.List;

import app.filepicker.util.FileUtils;

/**
 * The rows of DocumentFileFragment: each document's name, its folder and size, and a check mark
 * when picked.
 */
public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.FileViewHolder> {

    /** A row of name and detail text with a check mark at its end; both file lists use it. */
    public static class FileViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView detailView;
        public final CheckBox checkView;

        public FileViewHolder(View itemView, TextView nameView, TextView detailView, CheckBox checkView) {
            super(itemView);
            this.nameView = nameView;
            this.detailView = detailView;
            this.checkView = checkView;
        }

        /**
         * Builds the row, text column, name, detail and check box by hand. The 12dp padding is
         * converted to pixels for the screen: at a density of 3.0 it becomes 36px, truncated by
         * the int cast.
         */
        public static FileViewHolder create(Context context) {
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            // Uses RecyclerView.LayoutParams because the row is the item view the RecyclerView
            // lays out: full width, and the height of its content.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView name = new TextView(context);
            name.setTextColor(Color.parseColor("#333333"));
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            TextView detail = new TextView(context);
            detail.setTextColor(Color.parseColor("#999999"));
            detail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            texts.addView(name);
            texts.addView(detail);
            CheckBox check = new CheckBox(context);
            // The row takes the taps, so the check mark only shows the state.
            check.setClickable(false);
            check.setFocusable(false);
            // Width 0 with weight 1 gives the text column all the width the check box leaves,
            // which keeps the check box at the row's end.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(check);
            return new FileViewHolder(row, name, detail, check);
        }
    }

    public final Context context;
    /**
     * The caller's list itself, not a copy, so the owner's changes show after a notify call.
     */
    public final List<FileEntity> files;
    /**
     * May stay null, and taps then do nothing.
     */
    public ItemClickListener listener;

    public DocumentAdapter(Context context, List<FileEntity> files) {
        this.context = context;
        this.files = files;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is one view type, so the parent is not needed, and each holder gets fresh views.
        return FileViewHolder.create(context);
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        FileEntity entity = files.get(position);
        File file = entity.getFile();
        holder.nameView.setText(file.getName());
        // A file with no parent shows only its size. Otherwise the row shows folder name, two
        // spaces and size, for example "docs  1.5KB" for 1536 bytes in docs.
        holder.detailView.setText(file.getParentFile() == null ? FileUtils.formatSize(file.length())
                : file.getParentFile().getName() + "  " + FileUtils.formatSize(file.length()));
        holder.checkView.setChecked(entity.isSelected());
        // The position is read at tap time, so a row moved since binding reports where it is now.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
